/*
 * Reads and writes a weight template whose optional "weight" field is a double literal or an
 * expression. The JSON and untyped entry points share the companion functions.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class WeightTemplateCodec : JsonDeserializer, TemplateResolver3 {
    override fun deserialize(context: DecodeContext, data: JSONObject): Any {
        return StringUtils.deserializeWith(this, context, data)
    }

    override fun serialize(context: DecodeContext, value: Any?): JSONObject {
        return serializeWeight(context, value as WeightTemplate)
    }

    /**
     * Called with no parent, so "weight" has no inherited fallback.
     */
    override fun parse(context: DecodeContext, data: Any?): DivTemplate {
        return deserializeWeight(context, null, data as JSONObject)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun deserializeWeight(
            context: DecodeContext, parent: WeightTemplate?, data: JSONObject
        ): WeightTemplate {
            // The result of this check is passed into the field read below along with the parent's
            // weight, which lets an existing template supply the weight when the JSON omits it.
            val parentResults =
                ParsingChecks.checkAndAllowOverride(context, "context", data, "data")
            val baseContext = ChainSolver.toReadingContext(context)
            // The weight is optional, so its absence is allowed here. The double helper checks the
            // type of any value that is present.
            val weight = TextUtils2.readOptionalFieldWithExpression(
                baseContext, data, "weight",
                TypeHelpers.doubleHelper, parentResults, parent?.weight,
                ConverterFunction.uriToString,
                GeneralUtils.bufferPool
            )
            return WeightTemplate(weight)
        }

        @JvmStatic
        fun serializeWeight(context: DecodeContext, value: WeightTemplate): JSONObject {
            val `object` = JSONObject()
            // "type" is written as "match_parent" before the weight, so every serialized object
            // carries that type.
            VisibilityHelper.putField(
                context, `object`, "type", "match_parent"
            )
            TextUtils2.writeExpression(value.weight, context, "weight", `object`)
            return `object`
        }
    }
}
