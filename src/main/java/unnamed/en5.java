/*
 * Abstract property reference that resolves its reflected form to itself and forwards getGetter to
 * the reflected object. Its one-argument invoke returns get for that receiver.
 */
package unnamed;

public abstract class en5 extends in5 implements tf4 {
    public en5() {
    }

    @Override
    public final cf4 computeReflected() {
        ft5.a.getClass();
        return this;
    }

    @Override
    public final void getGetter() {
        ((tf4) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    public en5(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
