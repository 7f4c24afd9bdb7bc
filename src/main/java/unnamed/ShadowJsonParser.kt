/*
 * Converts ShadowModel to and from JSON. Alpha, blur and color are optional expressions, each
 * falling back to its ShadowDefaults value. Offset is read and written with the point parser
 * supplied by the component holder.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

internal class ShadowJsonParser(
	private val component: ComponentHolder,
) : JsonDeserializer<ShadowModel>, JsonEntitySerializer<ShadowModel> {

	override fun deserialize(context: DecodeContext, data: JSONObject): ShadowModel {
		// If readOptionalExpression yields null, the matching ShadowDefaults value is used
		// instead, so the model always gets an alpha, a blur and a color.
		val lz = JsonExpressionParser.readOptionalExpression(context, data, "alpha", CommonPresets.DOUBLE, ConverterFunction.NUMBER_TO_DOUBLE, ShadowDefaults.alphaValidator, ShadowDefaults.alphaDefault)
			?: ShadowDefaults.alphaDefault
		val lz1 = JsonExpressionParser.readOptionalExpression(context, data, "blur", CommonPresets.INTEGER, ConverterFunction.NUMBER_TO_INT, ShadowDefaults.blurValidator, ShadowDefaults.blurDefault)
			?: ShadowDefaults.blurDefault
		val lz2 = JsonExpressionParser.readOptionalExpression(context, data, "color", CommonPresets.COLOR, ConverterFunction.STRING_TO_COLOR_INT,  NetworkUtils.ALWAYS_VALID, ShadowDefaults.colorDefault)
			?: ShadowDefaults.colorDefault

		return ShadowModel(
			lz,
			lz1,
			lz2,
			VisibilityHelper.readEntity(context, data, "offset", component.divPointJsonEntityParser),
		)
	}

	override fun serialize(context: DecodeContext, value: ShadowModel): JSONObject = toJsonValue(context, value)

	fun toJsonValue(context: DecodeContext, value: ShadowModel): JSONObject {
		val json = JSONObject()
		JsonExpressionParser.writeExpression(context, json, "alpha", value.alpha)
		JsonExpressionParser.writeExpression(context, json, "blur", value.blur)
		// A null color writes no color key at all.
		value.color?.let {
			val color = it.rawValue()
			try {
				// A dynamic expression's raw value is written as is. Otherwise the raw value is
				// taken as a number and written as a color string by ColorUtils.
				if (it is DynamicExpression) {
					json.put("color", color)
				} else json.put("color", ColorUtils.colorToString((color as Number).toInt()))
			} catch (e: JSONException) {
				// The error is logged rather than thrown, so offset is still written afterwards.
				context.logger().logError(e)
			}
		}
		VisibilityHelper.writeEntity(context, json, "offset", value.offset, component.divPointJsonEntityParser)
		return json
	}
}
