package unnamed;

import android.animation.TimeInterpolator;

/**
 * A small shared object whose role depends on kind: 24 is the shared instance handed to
 * RequestUtils, 25 the application's connection holder, 26 the timing of a glow animation, 27 the
 * marker of a handled move, 28 a template helper. As an interpolator it is linear except for
 * kind 26, which eases in and out so the glow slows at both ends of each turn.
 */
public final class ResultHolder implements TimeInterpolator {

    public static ResultHolder instance;

    public final int kind;

    public ResultHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float input) {
        if (kind == 26) {
            return (float) (1.0 - Math.cos(input * Math.PI)) / 2.0f;
        }
        return input;
    }
}
