/*
 * Turns a template into JSON through the shared serializer held in Templates.components, passing
 * Templates.environment.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonSerializableBase implements AnimationSerializable, JsonTemplate {
    @Override
    public final JSONObject toJson() {
        return ((JsonSerializer) Templates.components.jsonSerializer.getValue()).serialize(Templates.environment, this);
    }
}
