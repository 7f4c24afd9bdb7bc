/*
 * Exposes a StorageBridge's onCreate method as a function adapter whose delegate is a one-argument
 * reference to that method. Equality and hashing both go through the delegate.
 */
package unnamed

class DatabaseCreateFunctionAdapter(
    @JvmField val storage: StorageBridge
) : kotlin.jvm.internal.FunctionAdapter {
    /**
     * A new reference object is built on every call, so two adapters compare equal only through
     * the reference's own equals, never by identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        kotlin.jvm.internal.FunctionReferenceImpl(
            1,
            storage,
            StorageBridge::class.java,
            "onCreate",
            "onCreate(Lcom/yandex/div/storage/database/DatabaseOpenHelper\$Database;)V",
            0
        )

    override fun equals(other: Any?): Boolean {
        return if (other is DatabaseCreateFunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
