/*
 * Property reference with no bound receiver, built either from a class container's Java class with
 * flags 0 or from a raw class with the given flags.
 */
package unnamed;

public class ReflectionProperty extends PropertyReferenceBase {
    public ReflectionProperty(ClassContainer owner, String name, String signature) {
        super(CallableRef.NO_RECEIVER, owner.getJavaClass(), name, signature, 0);
    }

    @Override
	public Object get(Object receiver) {
        // fetches the getter, then always fails with a NullPointerException
        getGetter();
        throw null;
    }

    public ReflectionProperty(Class owner, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }
}
