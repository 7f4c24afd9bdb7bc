/*
 * An abstract one-argument function whose toString gives the simple class name, "@", and
 * ListUtils.identityHash(this).
 */
package unnamed;

public abstract class UnaryFunction {

    public abstract Object apply(Object obj);

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("@");
        sb.append(ListUtils.identityHash(this));
        return sb.toString();
    }
}
