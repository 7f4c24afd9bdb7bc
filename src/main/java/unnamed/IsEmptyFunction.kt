/*
 * Defines a pure expression function, isEmpty, that takes one dictionary argument and returns true
 * when the JSON object has no keys. For example, {} gives true and {"a":1} gives false.
 */
package unnamed

import org.json.JSONObject

internal object IsEmptyFunction : ExpressionFunction() {
    override val argumentTypes: List<FunctionArgument> = listOf(
        FunctionArgument(ValueType.DICT, false)
    )
    override val name: String = "isEmpty"
    override val pure: Boolean = true
    override val returnType: ValueType = ValueType.BOOLEAN
    override fun evaluate(evaluationContext: EvaluationContext, expressionContext: ExpressionContext, args: List<Any>): Any {
        val o = CheckUtils.checkedArgument(expressionContext, "expressionContext", args, "args", 0)
        return (o as JSONObject).length() == 0
    }
}
