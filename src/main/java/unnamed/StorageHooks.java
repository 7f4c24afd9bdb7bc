package unnamed;

/** Hooks of the div storage, bound to it. */
public final class StorageHooks {
    public final StorageBridge storage;

    public StorageHooks(StorageBridge storage) {
        this.storage = storage;
    }
}
