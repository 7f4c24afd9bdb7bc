/*
 * Handles a solid type template that has no fields. Serializing writes only a type of solid.
 * Deserializing reads nothing from the JSON and returns a new SolidTypeTemplate. parse defers to
 * DeserializerDefaults.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class SolidBackgroundJsonSerializer : JsonDeserializer, TemplateResolver3 {

    companion object {

        @JvmStatic
        fun serializeSolid(context: DecodeContext, value: SolidTypeTemplate): JSONObject {
            val json = JSONObject()
            CommonUtils.writeField(context, json, "type", "solid")
            return json
        }
    }

    @Throws(JSONException::class)
    override fun parse(context: DecodeContext, data: JSONObject): Any {
        return DeserializerDefaults.parse(this, context, data)
    }

    override fun serialize(context: DecodeContext, value: Any): JSONObject {
        return serializeSolid(context, value as SolidTypeTemplate)
    }

    override fun deserialize(context: DecodeContext, data: Any): DivTemplate {
        // The cast still makes any non-JSONObject data fail with ClassCastException, even though
        // no field is read.
        data as JSONObject
        return SolidTypeTemplate()
    }
}
