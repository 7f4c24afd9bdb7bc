package unnamed;

public final class ModuleRegistry {
    public static final PropertyHandle[] properties;

    static {
        OwnerPropertyHandle handle = new OwnerPropertyHandle(ModuleRegistry.class);
        // Fails fast when the shared factory is missing.
        ReflectionSupport.factory.getClass();
        // The array holds exactly one handle, owned by ModuleRegistry and set once here.
        properties = new PropertyHandle[]{handle};
    }
}
