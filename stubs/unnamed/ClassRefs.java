// Stand-in for unnamed.ClassRefs (Kotlin's Reflection factory), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ReflectClass of(Class<?> jClass) {
        return new ReflectClass(jClass);
    }
}
