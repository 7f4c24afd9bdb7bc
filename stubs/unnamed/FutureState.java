// Stand-in for the static helpers of the bundled copy of Guava's settable future under the names
// that DelegatingFuture calls (a library internal, not served): FutureBase's own helpers.
package unnamed;

public final class FutureState {
    public static final Object NULL_VALUE = FutureBase.NULL_VALUE;
    public static final FutureBase.AtomicHelper ATOMIC_HELPER = FutureBase.ATOMIC_HELPER;

    private FutureState() {
    }

    /** Releases the readers and runs the listeners of a future whose value is now final. */
    public static void complete(FutureBase future, boolean callInterruptTask) {
        FutureBase.complete(future);
    }

    /** The outcome of a done future in stored form (result, NULL_VALUE, failure or cancellation). */
    public static Object getFutureValue(FutureSource future) {
        return FutureBase.getFutureValue(future);
    }
}
