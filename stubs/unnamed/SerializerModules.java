// Stand-in for unnamed.SerializerModules (kotlinx-serialization's serializers module), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class SerializerModules {
    public static final SerializerModules EMPTY = new SerializerModules();

    public Map<Object, Object> classSerializers = Collections.emptyMap();
    public Map<Object, Object> polymorphicSerializers = Collections.emptyMap();
    public Map<Object, Object> defaultSerializerProviders = Collections.emptyMap();
    public Map<Object, Object> defaultDeserializerProviders = Collections.emptyMap();
}
