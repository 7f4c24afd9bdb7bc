/*
 * Composite factory over the array a. A type is supported if any member supports it, and
 * messageInfoFor delegates to the first member that does. When none does, it throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class eo4 implements MessageInfoFactory {
    public MessageInfoFactory[] a;

    @Override
    public final boolean isSupported(Class clazz) {
        for (MessageInfoFactory factory : this.a) {
            if (factory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class clazz) {
        for (MessageInfoFactory factory : this.a) {
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(clazz.getName()));
    }
}
