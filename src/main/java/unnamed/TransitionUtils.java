package unnamed;

/**
 * Holds only static helpers. Being abstract, it is never instantiated directly.
 */
public abstract class TransitionUtils {

    // Intentionally does nothing.
    public static void applyTransition(com.yandex.mobile.ads.impl.hn1 canvas, float x, float y) {
    }

}
