/*
 * Holds an optional scope with key and variable name fields, and serializes itself to JSON through
 * the registry serializer and shared environment.
 */
package unnamed

import org.json.JSONObject

class VariableBinding(@JvmField val scope: BindingScope?,
    @JvmField val key: ActionField,
    @JvmField val variableName: ActionField
) : AnimationSerializable {
    @JvmField var cachedHash: Int?= null
    override fun toJson(): JSONObject {
        return Templates.registry.variableBindingSerializer.value.serialize(Templates.environment, this)
    }
}
