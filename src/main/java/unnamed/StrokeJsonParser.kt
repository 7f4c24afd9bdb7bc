/*
 * Reads and writes stroke values as JSON keyed by their "type" field. "solid" and "dashed" produce
 * fixed wrappers around new strokes, and any other type is looked up among the context's templates
 * and resolved with the data. Writing picks the solid or dashed serializer from the wrapper class.
 */
package unnamed

import org.json.JSONObject

class StrokeJsonParser(
  val component: ComponentHolder,
) : JsonDeserializer<StrokeValue>, JsonEntitySerializer<StrokeValue> {
  override fun deserialize(
    context: DecodeContext,
    data: JSONObject,
  ): StrokeValue {
    val type = readString(context, data, "type")
    return when (type) {
      "solid" -> {
        // Nothing is read from data for a solid stroke
        component.solidSerializer.value
        ValueWrapper(SolidStroke())
      }

      "dashed" -> {
        // Nothing is read from data for a dashed stroke
        component.dashedSerializer.value
        DashedWrapper(DashedStroke())
      }

      else -> {
        val value = context.templates().find(type, data)
        // An unknown type, or a template that is not a stroke template, is reported as an invalid
        // "type" value.
        val entity = value as? StrokeTemplate ?: throw data.invalidValue("type", type)
        val resolver = component.strokeTemplateResolver.value
        resolver.resolve(context, entity, data)
      }
    }
  }

  fun serializeTyped(
    context: DecodeContext,
    value: StrokeValue,
  ): JSONObject = when (value) {
    is ValueWrapper -> component.solidSerializer.value.serializeTyped(context, value.value)
    is DashedWrapper -> component.dashedSerializer.value.serializeTyped(context, value.value)
  }

  override fun serialize(
    context: DecodeContext,
    value: StrokeValue,
  ) = serializeTyped(context, value)
}
