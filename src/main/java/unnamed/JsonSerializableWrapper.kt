/*
 * Serializes itself to JSON by passing itself and the shared parser environment to the template
 * serializer held in the registry.
 */
package unnamed

import org.json.JSONObject

class JsonSerializableWrapper(@JvmField val value: WrappedValue) : AnimationSerializable, DivTemplate {
  override fun toJson(): JSONObject {
    val serializer = ParserComponents.registry.templateSerializer.value as ValueSerializer
    return serializer.serialize(ParserComponents.environment, this)
  }
}
