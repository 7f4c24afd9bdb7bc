/*
 * Converts NumberValue to and from JSON. Reading takes the value field as a double expression,
 * converting numbers to double and accepting every value. Writing emits type "number" followed by
 * that expression.
 */
package unnamed

import org.json.JSONObject

class NumberJsonParser : JsonDeserializer<NumberValue>, JsonEntitySerializer<NumberValue> {

	companion object {
		@JvmStatic
		fun parseValue(context: DecodeContext, data: JSONObject): NumberValue {
			val lz = JsonExpressionParser.readExpression(context, data, "value", CommonPresets.DOUBLE, ConverterFunction.NUMBER_TO_DOUBLE, NetworkUtils.ALWAYS_VALID)
			return NumberValue(lz)
		}

		@JvmStatic
		fun toJsonValue(context: DecodeContext, value: NumberValue): JSONObject {
			val json = JSONObject()
			VisibilityHelper.writeValue(context, json, "type", "number")
			JsonExpressionParser.writeExpression(context, json, "value", value.value)
			return json
		}
	}

	/**
	 * Both instance methods only forward to the static ones.
	 */
	override fun deserialize(context: DecodeContext, data: JSONObject): NumberValue = parseValue(context, data)

	override fun serialize(context: DecodeContext, value: NumberValue): JSONObject = toJsonValue(context, value)

}
