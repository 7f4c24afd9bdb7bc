/*
 * Converts IntegerValue to and from JSON with name and value fields, and adds type "integer" when
 * writing. The instance methods only call the static ones.
 */
package unnamed

import org.json.JSONObject

class IntegerJsonParser : JsonDeserializer<IntegerValue>, JsonEntitySerializer<IntegerValue> {

	companion object {
		@JvmStatic
		fun parseValue(context: DecodeContext, data: JSONObject): IntegerValue {
			val o = VisibilityHelper.readValue("name", data)
			val s = o as String
			var o1: Any? = data.opt("value")
			// Maps JSONObject.NULL to null, so an explicit null is reported as a missing value,
			// just like an absent key.
			if(o1 == JSONObject.NULL) o1 = null
			if (o1 == null) throw JsonErrors.missingValue("value", data)
			// Any Number is accepted and truncated by toLong, so 3.9 becomes 3. A string such as
			// "3" fails the cast and is reported as a type mismatch.
			val longValue = try {
				val castedValue: Number
				castedValue = o1 as Number
				castedValue.toLong()
			} catch (e: ClassCastException) {
				throw JsonErrors.typeMismatch(data, "value", o1)
			} catch (e: Exception) {
				throw JsonErrors.invalidValue(data, "value", o1, e)
			}
			return IntegerValue(s, longValue)
		}

		@JvmStatic
		fun toJsonValue(context: DecodeContext, value: IntegerValue): JSONObject {
			val json = JSONObject()
			VisibilityHelper.writeValue(context, json, "name", value.name)
			VisibilityHelper.writeValue(context, json, "type", "integer")
			VisibilityHelper.writeValue(context, json, "value", value.value)
			return json
		}
	}

	override fun deserialize(context: DecodeContext, data: JSONObject): IntegerValue = parseValue(context, data)

	override fun serialize(context: DecodeContext, value: IntegerValue): JSONObject = toJsonValue(context, value)

}
