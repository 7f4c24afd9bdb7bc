/*
 * Pairs an id with an optional item list and serializes it through the shared parser.
 */
package unnamed

import org.json.JSONObject

class IdentifiedList(val id: String, val items: List<*>?) : AnimationSerializable {
    override fun toJson(): JSONObject {
        return Templates.components.identifiedListParser.value.writeJson(Templates.defaultContext, this)
    }
}
