/*
 * Resolves a named variable from the evaluation context as a string, returning the second argument
 * when the variable is missing or holds a non-string value.
 */
package unnamed

object GetStringValueFunction : FunctionBase() {
    @JvmField
    val returnType: EvaluableType = EvaluableType.STRING

    @JvmField
    val argumentTypes = listOf(
        FunctionArgument(type = returnType, isVariadic = false),
        FunctionArgument(type = returnType, isVariadic = false)
    )

    override fun evaluate(
        evaluationContext: CardTable,
        expressionContext: Expression,
        list: List<Any>
    ): Any {
        // Both arguments are declared as strings, so the first is the variable name and the second
        // the fallback.
        val key = list[0] as String
        val fallback = list[1] as String
        val someBuildStateValue =
            (evaluationContext.variables as VariableSource).get(key)

        // Any non-string value is treated as missing, so a numeric variable yields the fallback.
        val value = when (someBuildStateValue) {
            is String -> someBuildStateValue
            else -> null
        }
        return value ?: fallback
    }

    override fun getArgs(): List<FunctionArgument> = argumentTypes

    override fun getName(): String = "getStringValue"

    override fun getResultType(): EvaluableType = returnType

    /**
     * Not pure, since the result depends on variable values at evaluation time.
     */
    override fun isPure(): Boolean = false
}
