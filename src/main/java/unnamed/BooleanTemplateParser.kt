/*
 * Reads and writes a boolean template whose single "value" field may be a literal or an
 * expression. Both the JSON-object entry point and the untyped one end in the same companion
 * functions.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class BooleanTemplateParser : JsonDeserializer, TemplateResolver3 {
    override fun deserialize(context: DecodeContext, data: JSONObject): Any {
        return StringUtils.deserializeWith(this, context, data)
    }

    override fun serialize(context: DecodeContext, value: Any?): JSONObject {
        return serializeBooleanTemplate(context, value as BooleanTemplate)
    }

    /**
     * Builds with a null parent template, so "value" has no inherited fallback.
     */
    override fun parse(context: DecodeContext, data: Any?): DivTemplate {
        return deserializeBooleanTemplate(context, null, data as JSONObject)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun deserializeBooleanTemplate(
            context: DecodeContext, template: BooleanTemplate?, json: JSONObject
        ): BooleanTemplate {
            // The result of this check is passed into the field read below along with the parent's
            // value, which lets an existing template supply "value" when the JSON omits it.
            val parentResults =
                ParsingChecks.checkAndAllowOverride(context, "context", json, "data")
            val baseContext = ChainSolver.toReadingContext(context)

            // The boolean helper checks the type, and the converter and validator are applied to
            // the read value. The parent's value is used only when a template is given.
            val valueExpression = TextUtils2.readFieldWithExpression(
                baseContext, json, "value",
                TypeHelpers.booleanHelper, parentResults, template?.value,
                ConverterFunction.doubleConverter,
                Validators.defaultValidator
            )
            return BooleanTemplate(valueExpression)
        }

        @JvmStatic
        fun serializeBooleanTemplate(context: DecodeContext, value: BooleanTemplate): JSONObject {
            val `object` = JSONObject()
            // "type" is written before "value", so the JSON always names the template as
            // "boolean".
            VisibilityHelper.putField(context, `object`, "type", "boolean")
            TextUtils2.writeExpression(value.value, context, "value", `object`)
            return `object`
        }
    }
}
