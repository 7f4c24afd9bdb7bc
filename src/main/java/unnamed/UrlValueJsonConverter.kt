/*
 * Converts UrlValue entities to and from JSON. deserialize and serialize only delegate to the
 * static readValue and writeValue. readValue builds the value expression from the "value" field
 * with the Uri preset, converter and validator. writeValue always writes "type" as "url" and adds
 * "value" only when an expression is present.
 */
package unnamed

import android.net.Uri

import org.json.JSONException
import org.json.JSONObject

class UrlValueJsonConverter : EntityDeserializer, EntitySerializer {

    @Throws(JSONException::class)
    override fun deserialize(context: ParsingContext, data: JSONObject): Any {
        return readValue(context, data)
    }

    override fun serialize(context: ParsingContext, value: Any): JSONObject {
        // A value that is not a UrlValue fails here with ClassCastException.
        return writeValue(context, value as UrlValue)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun readValue(context: ParsingContext, data: JSONObject): UrlValue {
            // Any JSONException from reading the field propagates to the caller.
            val expression = JsonExpressions.readExpression(
                context,
                data,
                "value",
                CommonPresets.DEFAULT_URI_HOLDER,
                ConverterFunction.longConverter,
                NetworkUtils.defaultValidator
            )
            return UrlValue(expression)
        }

        @JvmStatic
        @JvmName(name = "writeValue")
        fun writeValue(context: ParsingContext, value: UrlValue): JSONObject {
            val jsonObject = JSONObject()
            VisibilityHelper.writeField(context, jsonObject, "type", "url")
            // With a null expression the output holds only the type field.
            value.value?.let { expression ->
                val nativeValue = expression.getRawValue()
                try {
                    // Constant expressions hold a Uri; mutable ones keep their raw source value
                    if (expression !is ExpressionValue) {
                        val uri = nativeValue as Uri
                        jsonObject.put("value", uri.toString())
                    } else {
                        jsonObject.put("value", nativeValue)
                    }
                } catch (e: JSONException) {
                    // A failed put is logged, and the object is still returned, possibly without
                    // "value".
                    context.getLogger().logError(e)
                }
            }
            return jsonObject
        }
    }
}
