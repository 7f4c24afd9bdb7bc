/*
 * Holds a text field with three optional item lists and serializes itself to JSON through the
 * registry serializer and shared template environment.
 */
package unnamed

import org.json.JSONObject

class ListedText(
    @JvmField val text: ActionField,
    @JvmField val itemsPrimary: List<*>?,
    @JvmField val itemsSecondary: List<*>?,
    @JvmField val itemsTertiary: List<*>?
) : AnimationSerializable {
    @JvmField var cachedHash: Int? = null
    override fun toJson(): JSONObject {
        return Templates.registry.listedTextSerializer.value.serialize(Templates.environment, this)
    }
}
