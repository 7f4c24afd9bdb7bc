/*
 * Immutable record of whether something was cancelled and with what CancellationException, plus
 * two shared constants that have no cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationState {

    public final boolean cancelled;
    public final CancellationException cause;

    public static CancellationState NOT_CANCELLED;
    public static CancellationState CANCELLED;

    static {
        // When CancellableFuture.generateCancellationCauses is true, both constants are null, so
        // code reading them must handle null.
        NOT_CANCELLED = CancellableFuture.generateCancellationCauses ? null : new CancellationState(false, null);
        CANCELLED = CancellableFuture.generateCancellationCauses ? null : new CancellationState(true, null);
    }

    public CancellationState(boolean cancelled, CancellationException cause) {
        this.cancelled = cancelled;
        this.cause = cause;
    }
}
