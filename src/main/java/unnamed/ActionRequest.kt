/*
 * Pairs an action with an identifier and turns itself into JSON by handing itself to the shared
 * action-id serializer taken from Templates.
 */
package unnamed

import org.json.JSONObject

class ActionRequest(
    val action: ActionField,
    val identifier: ActionField
) : AnimationSerializable {
    var cachedId: Int? = null

    override fun toJson(): JSONObject {
        val serializer = Templates.components.actionIdSerializer.value as ActionIdSerializer
        return serializer.serialize(Templates.context, this)
    }
}
