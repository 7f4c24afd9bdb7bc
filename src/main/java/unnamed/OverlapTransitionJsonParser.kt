/*
 * Converts overlap page transitions to and from JSON. Reading pulls six optional expression
 * fields, each with its own type helper, converter, validator and default, and uses the default
 * whenever the helper returns null. Writing emits the same keys plus a fixed type tag. The
 * instance methods only forward to the static companion functions, so both paths share one
 * implementation.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class OverlapTransitionJsonParser : JsonDeserializer<OverlapTransition>, JsonEntitySerializer<OverlapTransition> {
    override fun deserialize(context: DecodeContext, data: JSONObject): OverlapTransition = parseJson(context, data)

    override fun toJson(context: DecodeContext, value: OverlapTransition): JSONObject = writeJson(context, value)

    companion object {
        @JvmStatic
        fun parseJson(context: DecodeContext, data: JSONObject): OverlapTransition {
            // A missing or null interpolator falls back to the default; a present value goes
            // through InterpolatorConverter.fromString and passes the always-valid check.
            val interpolator = ExpressionJsonHelper.readOptionalExpression(
                context,
                data,
                "interpolator",
                OverlapTransitionDefaults.interpolatorTypeHelper,
                InterpolatorConverter.fromString,
                NetworkUtils.alwaysValid,
                OverlapTransitionDefaults.interpolatorDefault
            ) ?: OverlapTransitionDefaults.interpolatorDefault

            // The four alpha and scale fields share one type helper and converter and differ only
            // in their validator and default, so a similar field needs one copied block with its
            // own validator and default.
            val nextPageAlpha = ExpressionJsonHelper.readOptionalExpression(
                context,
                data,
                "next_page_alpha",
                CommonPresets.FACTORY_THREE,
                ConverterFunction.uriToString,
                OverlapTransitionDefaults.nextPageAlphaValidator,
                OverlapTransitionDefaults.nextPageAlphaDefault
            ) ?: OverlapTransitionDefaults.nextPageAlphaDefault

            val nextPageScale = ExpressionJsonHelper.readOptionalExpression(
                context,
                data,
                "next_page_scale",
                CommonPresets.FACTORY_THREE,
                ConverterFunction.uriToString,
                OverlapTransitionDefaults.nextPageScaleValidator,
                OverlapTransitionDefaults.nextPageScaleDefault
            ) ?: OverlapTransitionDefaults.nextPageScaleDefault

            val previousPageAlpha = ExpressionJsonHelper.readOptionalExpression(
                context,
                data,
                "previous_page_alpha",
                CommonPresets.FACTORY_THREE,
                ConverterFunction.uriToString,
                OverlapTransitionDefaults.previousPageAlphaValidator,
                OverlapTransitionDefaults.previousPageAlphaDefault
            ) ?: OverlapTransitionDefaults.previousPageAlphaDefault

            val previousPageScale = ExpressionJsonHelper.readOptionalExpression(
                context,
                data,
                "previous_page_scale",
                CommonPresets.FACTORY_THREE,
                ConverterFunction.uriToString,
                OverlapTransitionDefaults.previousPageScaleValidator,
                OverlapTransitionDefaults.previousPageScaleDefault
            ) ?: OverlapTransitionDefaults.previousPageScaleDefault

            // Unlike the others, the stacking flag uses FACTORY_TWO with doubleConverter and has
            // no range check.
            val reversedStackingOrder = ExpressionJsonHelper.readOptionalExpression(
                context,
                data,
                "reversed_stacking_order",
                CommonPresets.FACTORY_TWO,
                ConverterFunction.doubleConverter,
                NetworkUtils.alwaysValid,
                OverlapTransitionDefaults.reversedStackingOrderDefault
            ) ?: OverlapTransitionDefaults.reversedStackingOrderDefault

            // The argument order must match the constructor: the interpolator, then the four alpha
            // and scale values, then the stacking flag.
            return OverlapTransition(
                interpolator,
                nextPageAlpha,
                nextPageScale,
                previousPageAlpha,
                previousPageScale,
                reversedStackingOrder
            )
        }

        @JvmStatic
        fun writeJson(context: DecodeContext, value: OverlapTransition): JSONObject {
            val json = JSONObject()
            // An absent interpolator writes no key at all, so reading the result back yields the
            // default.
            value.interpolator?.also { it ->
                val raw = it.getRawValue()
                try {
                    // Evaluable expressions keep their raw form, constants are written as their string value
                    val jsonValue = if (it is EvaluableExpression) raw else (raw as AnimationInterpolator).stringValue
                    json.put("interpolator", jsonValue)
                } catch (e: JSONException) {
                    // A failed put is logged, and the remaining fields are still written.
                    context.logger().logError(e)
                }
            }
            // These fields are written in the same order as they are read; the interpolator is
            // handled inline because its constant form must be turned into a string.
            ExpressionJsonHelper.writeExpression(context, json, "next_page_alpha", value.nextPageAlpha)
            ExpressionJsonHelper.writeExpression(context, json, "next_page_scale", value.nextPageScale)
            ExpressionJsonHelper.writeExpression(context, json, "previous_page_alpha", value.previousPageAlpha)
            ExpressionJsonHelper.writeExpression(context, json, "previous_page_scale", value.previousPageScale)
            ExpressionJsonHelper.writeExpression(context, json, "reversed_stacking_order", value.reversedStackingOrder)
            // parseJson ignores this tag, so it matters only to readers outside this class.
            VisibilityHelper.writeField(context, json, "type", "overlap")
            return json
        }
    }
}
