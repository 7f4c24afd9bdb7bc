package unnamed;

import android.view.animation.Interpolator;

import com.calsatix.client.android.particlesystem.Particle;
import com.calsatix.client.android.particlesystem.ParticleModifier;

/**
 * Fades a particle from one alpha (0-255) to another between two times of its life; before the
 * start it keeps the initial alpha only with applyBefore, after the end the final one only with
 * applyAfter, so several modifiers can share the life time.
 */
public final class AlphaModifier implements ParticleModifier {
    public final int initialValue;
    public final int finalValue;
    public final long startMillis;
    public final long endMillis;
    public final boolean applyBefore;
    public final boolean applyAfter;
    public final Interpolator interpolator;

    public AlphaModifier(int initialValue, int finalValue, long startMillis, long endMillis,
            boolean applyBefore, boolean applyAfter, Interpolator interpolator) {
        this.initialValue = initialValue;
        this.finalValue = finalValue;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.applyBefore = applyBefore;
        this.applyAfter = applyAfter;
        this.interpolator = interpolator;
    }

    @Override
    public final void apply(Particle particle, long milliseconds) {
        if (milliseconds < startMillis) {
            if (applyBefore) {
                particle.alpha = initialValue;
            }
        } else if (milliseconds > endMillis) {
            if (applyAfter) {
                particle.alpha = finalValue;
            }
        } else {
            float t = endMillis > startMillis
                    ? interpolator.getInterpolation((milliseconds - startMillis) * 1f / (endMillis - startMillis)) : 1f;
            particle.alpha = (int) (initialValue + (finalValue - initialValue) * t);
        }
    }
}
