/*
 * Converts accessibility templates between JSON and AccessibilityTemplate objects. Reading starts
 * in parse, which hands this parser to TemplateDeserializers. fromJson then reads an optional
 * "description" expression and an optional "type" enum from the JSON object. Writing goes from
 * toJson to the companion serialize, which writes the description and then the type, either as its
 * enum string or as a "$type" reference. Both fromJson and toJson force-unwrap the context and
 * cast the data, so a null or wrongly typed argument throws.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class AccessibilityJsonParser : JsonDeserializer, TemplateParser {
    @Throws(JSONException::class)
    override fun parse(context: DecodeContext?, data: JSONObject?): Any? {
        return TemplateDeserializers.deserialize(this, context, data)
    }

    @Throws(JSONException::class)
    override fun fromJson(context: DecodeContext?, data: Any?): DivTemplate {
        val jsonTemplateParsingContext = context!!
        val jSONObject = data as JSONObject
        // The value read here is passed as the same argument to both optional-field reads below,
        // so "description" and "type" are read with the same setting.
        val x = DescriptorUtils.checkAndReadOverride(jsonTemplateParsingContext, "context", jSONObject, "data")

        // Both field reads take this template context, not the raw DecodeContext.
        val kb = ChainSolver.toTemplateContext(jsonTemplateParsingContext)

        val factory = CommonPresets.FACTORY_TWO
        val e = TextUtils2.readOptionalFieldWithExpression(kb, jSONObject, "description", x, null)
        val e1 = TextUtils2.readOptionalField(
            kb,
            jSONObject,
            "type",
            x,
            null,
            EnumConverters.ACCESSIBILITY_TYPE_FROM_STRING
        )

        return AccessibilityTemplate(e, e1)
    }

    override fun toJson(context: DecodeContext?, data: Any?): JSONObject {
        return serialize(context!!, data as AccessibilityTemplate)
    }

    companion object {
        @JvmStatic
        fun serialize(context: DecodeContext, value: AccessibilityTemplate): JSONObject {
            val obj = JSONObject()

            TextUtils2.writeExpression(value.description, context, "description", obj)
            val type = value.type
            // A concrete value is written as its enum string under "type", and a reference is
            // written under "$type"; a null value or any other field kind leaves the key out.
            if (type is ValueTemplateField) {
                val rawValue = type.value
                if (rawValue != null) {
                    try {

                        val accessibilityType = rawValue as AccessibilityType

                        obj.put("type", accessibilityType.value)
                    } catch (e: JSONException) {
                        context.getLogger().logError(e)
                    }
                }
            } else if (type is ReferenceTemplateField) {
                VisibilityHelper.writeField(context, obj, "\$" + "type", type.reference)
            }
            return obj
        }
    }
}
