/*
 * Holds JSON content and serializes itself by passing itself and the shared context to the
 * component's content serializer.
 */
package unnamed

import org.json.JSONObject

class ContentJsonTemplate(
    @JvmField val content: JsonContent
) : AnimationSerializable {
    @JvmField
    var cachedHash: Int? = null

    override fun toJson(): JSONObject {
        return (BuiltinParsers.component.contentSerializer.value as ContentJsonTemplateSerializer)
            .serialize(BuiltinParsers.context, this)
    }
}
