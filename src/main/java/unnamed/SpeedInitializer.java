package unnamed;

import com.calsatix.client.android.particlesystem.Particle;
import com.calsatix.client.android.particlesystem.ParticleInitializer;

import java.util.Random;

/**
 * Gives each particle a random speed (pixels a second, already scaled) and direction (degrees)
 * within the ranges; the table's winning chips burst out this way (TPGameFragment).
 */
public final class SpeedInitializer implements ParticleInitializer {
    public final float minSpeed;
    public final int minAngle;
    public final float maxSpeed;
    public final int maxAngle;

    public SpeedInitializer(float minSpeed, int minAngle, float maxSpeed, int maxAngle) {
        this.minSpeed = minSpeed;
        this.minAngle = minAngle;
        this.maxSpeed = maxSpeed;
        this.maxAngle = maxAngle;
    }

    @Override
    public final void initParticle(Particle particle, Random random) {
        float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
        double angle = Math.toRadians(minAngle + random.nextFloat() * (maxAngle - minAngle));
        particle.speedX = (float) (speed * Math.cos(angle));
        particle.speedY = (float) (speed * Math.sin(angle));
    }
}
