/*
 * Forwards two callbacks to static methods of v, passing the stored controller with each: a qe
 * goes to j and a te goes to l.
 */
package unnamed;

public final class EventForwarder implements com.ironsource.h9.d, com.ironsource.ue {

    public final com.ironsource.sdk.controller.v controller;

    public EventForwarder(com.ironsource.sdk.controller.v controller) {
        this.controller = controller;
    }

    @Override
    public void a(com.ironsource.qe event) {
        com.ironsource.sdk.controller.v.j(this.controller, event);
    }

    @Override
    public void a(com.ironsource.te message) {
        com.ironsource.sdk.controller.v.l(this.controller, message);
    }
}
