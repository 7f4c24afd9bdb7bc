/*
 * Key compared by its 64-bit id alone; the hash folds the high and low 32 bits together with XOR.
 */
package unnamed;

public final class IdentityKey extends KeyBase {
    public long id;

    @Override
    public final boolean equals(Object other) {
        return other instanceof IdentityKey && ((IdentityKey) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return (int)(id ^ (id >>> 32));
    }
}
