// Stand-in for unnamed.oj3, protobuf-lite's built-in schema factories that only the bundled library fragments name (not served): only
// the members they call. Kind 1 is the empty factory (supports nothing); b is
// the generated-message factory, which supports lite messages but has no bundled schema to give.
package unnamed;

public final class oj3 implements MessageInfoFactory {
    public static final oj3 b = new oj3(0);
    public final int kind;

    public oj3(int kind) { this.kind = kind; }

    @Override
    public boolean isSupported(Class clazz) {
        return kind == 0 && o2.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo messageInfoFor(Class clazz) {
        if (kind == 1) throw new IllegalStateException("This should never be called.");
        throw new UnsupportedOperationException("Unable to get message info for " + clazz.getName());
    }
}
