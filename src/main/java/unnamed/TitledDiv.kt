/*
 * Holds a div, its title and an optional owner, and serializes itself to JSON through the registry
 * serializer.
 */
package unnamed

import org.json.JSONObject

class TitledDiv(
    @JvmField val div: DivNode,
    @JvmField val title: ActionField,
    @JvmField val owner: DivOwner?
) : AnimationSerializable {
    @JvmField var cachedHash: Int? = null

    override fun toJson(): JSONObject {
        return Templates.registry.titledDivSerializer.value.serialize(Templates.environment, this)
    }
}
