/*
 * Wraps a plain Java Class as a KClassHolder; equality, hash and container class all come from the
 * wrapped class alone.
 */
package unnamed

class JClassReference(
    val jClass: Class<*>
) : KClassHolder {

    override fun getContainerClass(): Class<*> {
        return this.jClass
    }

    override fun equals(other: Any?): Boolean {
        return other is JClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return this.jClass.hashCode()
    }

    override fun toString(): String {
        return this.jClass.toString() + " (Kotlin reflection is not available)"
    }

}
