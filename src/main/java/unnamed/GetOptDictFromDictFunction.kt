/*
 * Expression function getOptDictFromDict, declared with a DICT then a STRING argument and a DICT
 * result.
 */
package unnamed

import org.json.JSONObject

object GetOptDictFromDictFunction : FunctionBase() {
    override val name: String = "getOptDictFromDict"
    override val args = listOf(FunctionArgument(EvaluableType.DICT, false), FunctionArgument(EvaluableType.STRING, true))
    override val returnType = EvaluableType.DICT
    override val isVariadic = false

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>,
    ): Any {
        val fallback = JSONObject()
        // Any result that is not a JSONObject is replaced by the empty fallback, so the function
        // never returns null.
        return VisibilityHelper.getOptValue(args, fallback, true) as? JSONObject ?: fallback
    }
}
