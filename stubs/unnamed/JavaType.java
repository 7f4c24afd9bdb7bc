// Stand-in for a bundled HTTP library's cipher suite type (a library internal, not served): a name,
// with the instances cached by name. Only the bundled library fragments use it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class JavaType {
    public static final Map<String, JavaType> javaTypes = new LinkedHashMap<>();
    public final String javaName;

    public JavaType(String javaName) {
        this.javaName = javaName;
    }
}
