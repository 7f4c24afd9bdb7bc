/*
 * Pairs a unit field with a value field; toJson hands the object and the shared context to the
 * dimension serializer held by JsonSerialization.component.
 */
package unnamed

import org.json.JSONObject

class DimensionValue(
    val unit: TemplateField,
    val value: TemplateField,
) : AnimationSerializable, EntityMarker {

    override fun toJson(): JSONObject =
        JsonSerialization.component.dimensionSerializer.value.writeJson(JsonSerialization.context, this)

    companion object {
        private val defaultUnit: DimensionUnit = DimensionUnit.DP
    }
}
