/*
 * Holds an image's height, width and URL as expression values and serializes itself through the
 * image-block parser held by Templates.
 */
package unnamed

import org.json.JSONObject

class ImageBlock(
    val height: ExpressionValue<Double>,
    val imageUrl: ExpressionValue<String>,
    val width: ExpressionValue<Double>,
    ) : AnimationSerializable, DivTemplate {
    companion object {
        init {
            TimeSpan(ConstantExpression(12L))
            TimeSpan(ConstantExpression(12L))
        }
    }
    override fun toJson(): JSONObject {
        return Templates.parsers.imageBlock.value.toJson(Templates.context, this);
    }
}
