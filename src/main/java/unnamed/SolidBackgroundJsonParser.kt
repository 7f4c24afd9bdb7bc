/*
 * Converts solid background templates between JSON and SolidBackgroundTemplate. fromJson reads the
 * color field, which may be an expression. It passes in the parent template's color, or null when
 * there is none, together with the override flag computed from the context. toJson writes the
 * color expression back and tags the object with type solid. The instance methods adapt these
 * static forms: parse defers to DeserializerDefaults, serialize casts its value and calls toJson,
 * and deserialize calls fromJson with no parent.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class SolidBackgroundJsonParser : JsonDeserializer, TemplateResolver3 {

    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(context: DecodeContext, templates: SolidBackgroundTemplate?, json: JSONObject): SolidBackgroundTemplate {
            // The flag is computed from the context and json before the color is read, and the
            // restricted context is what the read receives.
            val allowOverride = ParsingChecks.allowOverride(context, "context", json, "data")

            return SolidBackgroundTemplate(
                JsonExpressionFields.readFieldWithExpression(
                    ContextUtils.restrictOverride(context),
                    json,
                    "color",
                    CommonPresets.colorType,
                    allowOverride,
                    templates?.color,
                    ConverterFunction.serialEntryMapper,
                    FieldValidators.colorValidator
                )
            )
        }

        @JvmStatic
        fun toJson(context: DecodeContext, value: SolidBackgroundTemplate): JSONObject {
            val json = JSONObject()
            JsonExpressionFields.writeExpression(value.color, context, "color", ConverterFunction.integerParser, json)
            CommonUtils.writeField(context, json, "type", "solid")
            return json
        }
    }

    @Throws(JSONException::class)
    override fun parse(context: DecodeContext, data: JSONObject): Any {
        return DeserializerDefaults.parse(this, context, data)
    }

    override fun serialize(context: DecodeContext, value: Any): JSONObject {
        return toJson(context, value as SolidBackgroundTemplate)
    }

    @Throws(JSONException::class)
    override fun deserialize(context: DecodeContext, data: Any): DivTemplate {
        // With null templates, no parent color is passed to the color read.
        return fromJson(context, null, data as JSONObject)
    }
}
