package unnamed

import org.json.JSONObject

class CachedValueTemplate(
    @JvmField val value: ActionField
) : AnimationSerializable {
    /**
     * Starts null, and nothing in this class sets it.
     */
    @JvmField
    var cachedHash: Int? = null

    /**
     * The fetched instance is only cast; serializing goes through the static serialize call.
     */
    override fun toJson(): JSONObject {
        // the shared serializer is initialized before its static form is called
        BuiltinParsers.component.cachedValueSerializer.value as CachedValueTemplateSerializer
        return CachedValueTemplateSerializer.serialize(BuiltinParsers.context, this)
    }
}
