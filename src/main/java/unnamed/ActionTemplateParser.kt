/*
 * Resolves a VideoActionTemplate against JSON data into a VideoAction. resolve force-unwraps the
 * context and data and casts the template, so null arguments or another template type throw.
 * "action" is checked with the video-action type helper and converted from its string form, while
 * "id" is resolved as a plain string.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class ActionTemplateParser : TemplateResolver {
    @Throws(JSONException::class)
    override fun resolve(rd: DecodeContext?, he: DivTemplate?, data: JSONObject?): Any {
        return parseAction(rd!!, he as VideoActionTemplate, data!!)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun parseAction(context: DecodeContext, template: VideoActionTemplate, data: JSONObject): VideoAction {
            val lz = TextUtils2.resolveExpression(
                context,
                template.action,
                data,
                "action",
                VideoActionTypes.TYPE_HELPER,
                StringConverters.VIDEO_ACTION_FROM_STRING
            )
            val lz1 = TextUtils2.resolveExpression(context, template.id, data, "id", CommonPresets.TYPE_HELPER_STRING)

            return VideoAction(lz, lz1)
        }
    }
}
