/*
 * Reads and writes the optional height and width variable names of a size as plain JSON fields.
 */
package unnamed

import org.json.JSONObject

class SizeVariablesJsonParser : JsonDeserializer<SizeVariables>, JsonEntitySerializer<SizeVariables> {
    override fun toJson(context: DecodeContext, value: SizeVariables): JSONObject = writeJson(context, value)

    override fun deserialize(context: DecodeContext, data: JSONObject): SizeVariables {
        // Each name is read without validation and cast to a nullable string, so a name may be
        // null.
        return SizeVariables(
            heightVariableName = VisibilityHelper.readField(context, data, "height_variable_name", NetworkUtils.payload, NetworkUtils.alwaysValid) as String?,
            widthVariableName = VisibilityHelper.readField(context, data, "width_variable_name", NetworkUtils.payload, NetworkUtils.alwaysValid) as String?
        )
    }

    companion object {
        @JvmStatic
        fun writeJson(context: DecodeContext, value: SizeVariables): JSONObject {
            val json = JSONObject()
            // The keys match the ones deserialize reads, so both directions stay symmetric.
            VisibilityHelper.writeField(context, json, "height_variable_name", value.heightVariableName)
            VisibilityHelper.writeField(context, json, "width_variable_name", value.widthVariableName)
            return json
        }
    }
}
