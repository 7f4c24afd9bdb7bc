/*
 * A zero-argument Kotlin function whose kind_ picks the result. Kind 0 returns the stored HostRef.
 * Any other kind passes it to ChainSolver.process and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction extends LambdaImpl implements Function0 {
    public final HostRef target;
    public final int kind_;

    public DeferredAction(HostRef ref, int kind) {
        super(0);
        this.kind_ = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        switch (this.kind_) {
            case 0:
                return this.target;
            default:
                ChainSolver.process(this.target);
                return Unit.INSTANCE;
        }
    }
}
