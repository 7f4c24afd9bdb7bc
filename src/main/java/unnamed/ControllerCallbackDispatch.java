/*
 * Routes one callback to two possible receivers: kind 0 casts target to e and calls e.c, and any
 * other kind casts it to um and calls um.f, each with the received om.
 */
package unnamed;

public final class ControllerCallbackDispatch implements com.ironsource.sdk.controller.l.b {
    public final int kind;
    public final Object target;

    @Override
    public final void a(final com.ironsource.om om) {
        switch (this.kind) {
            case 0:
                com.ironsource.sdk.controller.e.c((com.ironsource.sdk.controller.e) this.target, om);
                break;
            default:
                com.ironsource.um.f((com.ironsource.um) this.target, om);
                break;
        }
    }

    public ControllerCallbackDispatch(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
