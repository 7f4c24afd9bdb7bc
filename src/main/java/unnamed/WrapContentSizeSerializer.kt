/*
 * Turns a WrapContentSize into JSON holding only type "wrap_content"; decoding ignores the JSON's
 * fields and returns a new default WrapContentSize.
 */
package unnamed

import org.json.JSONObject

class WrapContentSizeSerializer : JsonSerializer<WrapContentSize>, JsonDeserializer<WrapContentSize> {

  override fun serialize(context: DecodeContext, value: WrapContentSize) =
    serializeWrapContent(context, value)

  override fun deserialize(context: DecodeContext, data: JSONObject) =
    WrapContentSize()

  companion object {
    @JvmStatic
    fun serializeWrapContent(context: DecodeContext, value: WrapContentSize): JSONObject {
      val result = JSONObject()

      safePut(context, result, "type", "wrap_content")

      return result
    }
  }
}
