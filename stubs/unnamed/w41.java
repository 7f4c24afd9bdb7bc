// Stand-in for unnamed.w41, androidx webkit's JsReplyProxyImpl peer factory that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class w41 implements java.util.concurrent.Callable<Object> {
    public final Object boundary;
    public final int kind;

    public w41(Object boundary, int kind) { this.boundary = boundary; this.kind = kind; }

    @Override
    public Object call() { return new x94(); }
}
