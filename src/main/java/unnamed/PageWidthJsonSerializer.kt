/*
 * Holds a neighbour page width and writes itself to JSON through a shared template serializer.
 */
package unnamed

import org.json.JSONObject

class PageWidthJsonSerializer(val neighbourPageWidth: TimeSpan) : AnimationSerializable {

    var cachedPosition: Int? = null

    override fun toJson(): JSONObject =
        BuiltInParsers.component.pageWidthTemplate.value.serialize(BuiltInParsers.parsingContext, this)
}
