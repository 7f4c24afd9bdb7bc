/*
 * Function reference to createSegment usable as a two-argument function: invoke unboxes the first
 * argument as a long id and builds a new SemaphoreSegment linked to prev. INSTANCE is the shared
 * reference.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends FunctionReferenceBase implements Function2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreConstants.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted; a fractional value is truncated by longValue.
        long id = ((Number) obj).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) obj2;
        return new SemaphoreSegment(id, prev, 0);
    }
}
