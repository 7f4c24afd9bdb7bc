/*
 * Serializes a color expression into JSON under "color", writing it through the integer converter
 * with the default context.
 */
package unnamed

import org.json.JSONObject

class ColorValue(@JvmField val color: ValueExpression) : AnimationSerializable, DivTemplate {
    override fun toJson(): JSONObject {
        val colorSerializer = Templates.components.colorSerializer.value
        val baseContext = Templates.defaultContext
        val `object` = JSONObject()
        TextUtils2.writeExpressionWithConverter(this.color, baseContext, "color", ConverterFunction.integerParser, `object`)
        return `object`
    }
}
