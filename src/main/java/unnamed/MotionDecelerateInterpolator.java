/*
 * Motion interpolator for constant deceleration. It returns the position reached from
 * startPosition after time v, holds v at the moment the velocity reaches zero, and stores the
 * current velocity in layout.w for getVelocity.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionDecelerateInterpolator extends BaseMotionInterpolator {
    public float deceleration;
    public float startPosition = 0;
    public float velocity = 0;
    public final MotionLayout layout;

    public MotionDecelerateInterpolator(MotionLayout layout) {
        this.layout = layout;
    }

    @Override
    public float getInterpolation(float v) {
        if (velocity > 0) {
            // This is the stopping time. For example, velocity 2 with deceleration 4 stops at 0.5,
            // so any v past 0.5 gives startPosition + 2*0.5 - 4*0.25/2 = startPosition + 0.5.
            float time = velocity / deceleration;
            if (time < v) {
                v = time;
            }
            // getVelocity returns this same field.
            layout.w = velocity - deceleration * v;
            float deltaPos = (velocity * v - (deceleration
                    * v * v / 2));
            return startPosition + deltaPos;
        }
        // The velocity-at-or-below-zero case mirrors the positive one. A velocity of 0 gives time
        // 0, so the result is startPosition and the velocity stays 0.
        float time = -velocity / deceleration;
        if (time < v) {
            v = time;
        }
        layout.w = deceleration * v + velocity;
        float deltaPos = (velocity * v + (deceleration
                * v * v / 2));

        return startPosition + deltaPos;
    }

    @Override
    public float getVelocity() {
        return layout.w;
    }
}
