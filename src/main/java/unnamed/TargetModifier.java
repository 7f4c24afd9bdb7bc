package unnamed;

import com.calsatix.client.android.particlesystem.Particle;
import com.calsatix.client.android.particlesystem.ParticleModifier;

/**
 * Pulls a particle from its free flight to the target point, reached at the end of the duration
 * (the winner's seat for the winning chips).
 */
public final class TargetModifier implements ParticleModifier {
    public final float targetX;
    public final float targetY;
    public final long duration;

    public TargetModifier(float targetX, float targetY, long duration) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.duration = duration;
    }

    @Override
    public final void apply(Particle particle, long milliseconds) {
        float t = duration > 0 ? Math.min(1f, milliseconds * 1f / duration) : 1f;
        // Eased in, so the burst shows first and the pull wins at the end.
        float pull = t * t;
        particle.currentX += (targetX - particle.currentX) * pull;
        particle.currentY += (targetY - particle.currentY) * pull;
    }
}
