/*
 * Gives each particle a random starting rotation spread evenly over [-360, 360). For example, a
 * nextFloat of 0.25 gives 0.25 × 720 − 360 = −180.
 */
package unnamed;

import com.calsatix.client.android.particlesystem.Particle;
import com.calsatix.client.android.particlesystem.ParticleInitializer;
import java.util.Random;

public final class RotationRandomizer implements ParticleInitializer {
    @Override
    public final void initParticle(final Particle particle, final Random random) {
        particle.rotation = random.nextFloat() * 720.0f + -360.0f;
    }
}
