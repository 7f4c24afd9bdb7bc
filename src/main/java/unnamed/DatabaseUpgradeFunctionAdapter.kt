/*
 * Lets a StorageBridge's onUpgrade be passed as a function value; equality and hashing both go
 * through a reference to that method bound to the storage.
 */
package unnamed

class DatabaseUpgradeFunctionAdapter(
    @JvmField val storage: StorageBridge
) : kotlin.jvm.internal.FunctionAdapter {
    /**
     * A new reference to storage's onUpgrade, with arity 3, is built on every read.
     */
    override fun getFunctionDelegate(): Function<*> =
        kotlin.jvm.internal.FunctionReferenceImpl(
            3,
            storage,
            StorageBridge::class.java,
            "onUpgrade",
            "onUpgrade(Lcom/yandex/div/storage/database/DatabaseOpenHelper\$Database;II)V",
            0
        )

    override fun equals(other: Any?): Boolean {
        return if (other is DatabaseUpgradeFunctionAdapter) {
            // Both sides build new references here, so the result comes from the references' own
            // equals, not identity.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes the same kind of reference equals compares, so adapters that are equal also share
        // a hash.
        return getFunctionDelegate().hashCode()
    }
}
