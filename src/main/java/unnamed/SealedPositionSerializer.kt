/*
 * Reads and writes the four position variants (offset, index, start and end) as JSON, each through
 * its own serializer held on the component. On reading, a type string comes from the data, but a
 * position template found for it decides the type, and that template's unwrapped data becomes the
 * parent passed to the variant's serializer. On writing, the value's runtime class picks the
 * serializer, and only the wrapped value is serialized.
 */
package unnamed

import org.json.JSONObject

class SealedPositionSerializer(component: ComponentHolder) : JsonDeserializer,
  JsonEntitySerializer {
    val component = component

    override fun deserialize(context: DecodeContext, data: JSONObject): Any {
      var type: String = JsonReadHelpers.readTypeField(context, "context", data, "data", data)
      // Looks up a template by the type just read; a result that is not a PositionValue counts as
      // no template.
      val template: EntityTemplate? = JsonReadHelpers.findTemplate(type, "readString(context, data, \"type\")", context, type)
      val positionTemplate = template as? PositionValue
      // A matching template overrides the type read from the data
      if (positionTemplate != null) {
        type = when (positionTemplate) {
          is OffsetPosition -> "offset"
          is IndexPosition -> "index"
          is StartPosition -> "start"
          is EndPosition -> "end"
          else -> throw IllegalPositionException(0)
        }
      }
      val component = this.component
      // A type outside the four names ends in an invalid-value error naming the type field and the
      // value read.
      return when(type) {
        "offset" -> {
          val serializer = component.offsetSerializer.value as OffsetSerializer
          // With no position template the parent passed on is null.
          val parent = positionTemplate?.unwrap() as OffsetPositionData?
          OffsetPosition(serializer.deserialize(context, parent, data))
        }


        "index" -> {
          val serializer = component.indexSerializer.value as IndexSerializer
          val parent = positionTemplate?.unwrap() as IndexPositionData?
          IndexPosition(serializer.deserialize(context, parent, data))
        }


        "start" -> {
          val serializer = component.startSerializer.value as StartSerializer
          val parent = positionTemplate?.unwrap() as StartPositionData?
          StartPosition(serializer.deserialize(context, parent, data))
        }


        "end" -> {
          val serializer = component.endSerializer.value as EndSerializer
          val parent = positionTemplate?.unwrap() as EndPositionData?
          EndPosition(serializer.deserialize(context, parent, data))
        }


        else -> throw JsonErrors.invalidValue(data, "type", ( type ))
      }
    }

    /**
     * The cast runs first, so a value that is not a PositionValue fails with a cast exception
     * before the switch.
     */
    override fun serialize(context: DecodeContext, value: Any?): JSONObject {
      return this.serializeValue(context, value as PositionValue)
    }

    fun serializeValue(context: DecodeContext, value: PositionValue): JSONObject {
      return when(value) {
        is OffsetPosition -> {
          val component = this.component
          val serializer = component.offsetSerializer.value as OffsetSerializer
          val result = value.value
          // The let hands the JSON back unchanged, and this method adds no type field of its own.
          serializer.serialize(context, result).let { json -> json }
        }

        is IndexPosition -> {
          val component = this.component
          val serializer = component.indexSerializer.value as IndexSerializer
          val result = value.value
          serializer.serialize(context, result).let { json -> json }
        }

        is StartPosition -> {
          val component = this.component
          val serializer = component.startSerializer.value as StartSerializer
          val result = value.value
          serializer.serialize(context, result).let { json -> json }
        }

        is EndPosition -> {
          val component = this.component
          val serializer = component.endSerializer.value as EndSerializer
          val result = value.value
          serializer.serialize(context, result).let { json -> json }
        }

        else -> throw IllegalPositionException(
          0)
      }
    }
}
