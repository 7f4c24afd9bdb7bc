/*
 * Converts NamedValue objects to and from JSON. Parsing reads the name and value fields through
 * TextUtils2.readField, with one flag from ParamHelpers shared by both reads. Serializing writes
 * name, a fixed type of string, and value. The instance methods cast their input and hand it to
 * the two companion functions, while deserialize delegates to StringUtils.
 */
package unnamed

import org.json.JSONObject

class NamedValueSerializer : JsonDeserializer, TemplateResolver3 {

    override fun deserialize(context: DecodeContext, data: JSONObject): Any? {
        return StringUtils.deserialize(this, context, data)
    }

    override fun serialize(context: DecodeContext, value: Any): JSONObject {
        return serializeNamedValue(
            context, value as NamedValue
        )
    }

    /**
     * Parses with a null parent, so neither field read is given a parent value.
     */
    override fun resolve(context: DecodeContext, data: Any): DivTemplate? {
        return parseNamedValue(
            context, null, data as JSONObject
        )
    }

    companion object {
        @JvmStatic
        fun parseNamedValue(
            context: DecodeContext,
            parent: NamedValue?,
            data: JSONObject
        ): NamedValue {
            val readOptionalString =
                ParamHelpers.allowPropertyOverride(context, "context", data, "data")
            val logger =
                ParsingContexts.readContext(context)
            // When a parent is given, its name and value are passed to the matching readField
            // call.
            return NamedValue(
                TextUtils2.readField(
                    logger,
                    data,
                    "name",
                    readOptionalString,
                    parent?.name
                ),
                TextUtils2.readField(
                    logger,
                    data,
                    "value",
                    readOptionalString,
                    parent?.value
                )
            )
        }

        @JvmStatic
        fun serializeNamedValue(
            context: DecodeContext,
            value: NamedValue
        ): JSONObject {
            val jSONObject = JSONObject()
            TextUtils2.writeField(value.name,
                context, "name", jSONObject)
            VisibilityHelper.write(
                context, jSONObject, "type", "string"
            )
            TextUtils2.writeField(value.value,
                context, "value", jSONObject)
            return jSONObject
        }
    }
}
