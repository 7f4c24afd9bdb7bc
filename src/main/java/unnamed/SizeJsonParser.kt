/*
 * Reads and writes size values that are either fixed or relative, choosing by a type string. Known
 * types go to their own static parsers after the matching lazy parser in the component is forced.
 * Any other type is looked up as a template and resolved through the component's template
 * resolver, or rejected if it is not a size template.
 */
package unnamed

import org.json.JSONObject

class SizeJsonParser(val component: ComponentHolder) : JsonDeserializer<SizeValue>, JsonEntitySerializer<SizeValue> {
    override fun deserialize(context: DecodeContext, data: JSONObject): SizeValue {
        val type = JsonReader2.readString(context, "context", data, "data", data)
        when {
            type == "fixed" -> {
                // Makes sure the lazy parser is created
                component.fixedSizeParser.value
                val value = FixedSizeJsonParser.parseJson(context, data)
                return FixedSize(value)
            }
            type == "relative" -> {
                // Makes sure the lazy parser is created
                component.relativeSizeParser.value
                val value = RelativeSizeJsonParser.parseJson(context, data)
                return RelativeSize(value)
            }
            else -> {
                // For example, the type "relative" never reaches here, while an unknown name that
                // maps to a non-size template raises an invalid-value error for the type key.
                val template = context.templates().getTemplate(type, data)
                if (template is SizeTemplate) {
                    return component.sizeTemplateResolver.value.resolve(context, template, data)
                } else {
                    throw JsonErrors.invalidValue(data, "type", type)
                }
            }
        }
    }

    override fun toJson(context: DecodeContext, value: SizeValue): JSONObject = writeJson(context, value)

    fun writeJson(context: DecodeContext, value: SizeValue): JSONObject {
        when (value) {
            is FixedSize -> {
                component.fixedSizeParser.value
                return FixedSizeJsonParser.writeJson(context, value.timeSpan)
            }
            is RelativeSize -> {
                component.relativeSizeParser.value
                return RelativeSizeJsonParser.writeJson(context, value.size)
            }
        }
        throw IllegalPositionException(0)
    }
}
