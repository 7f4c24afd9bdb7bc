// Stand-in for unnamed.ReflectClass (Kotlin's class reference), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public class ReflectClass implements ClassKey {
    public final Class<?> jClass;

    public ReflectClass(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String getSimpleName() {
        return jClass.getSimpleName();
    }
}
