/*
 * Defines an expression function named len that returns the element count of its one array
 * argument as an INTEGER.
 */
package unnamed

import org.json.JSONArray

/**
 * Returns number of elements in array.
 */
object LengthFunction : FunctionBase()
{
    override val name: String
        get() = "len"

    override val isPure: Boolean
        get() = false

    override val returnType: ValueType
        get() = ValueType.INTEGER

    override val argumentTypes: List<ArgumentSpec> = listOf(
        ArgumentSpec(ValueType.ARRAY, false)
    )

    override fun evaluate(
        evaluationContext: CardTable,
        expressionContext: Expression,
        args: List<Any>
    ): Any {
        // The count is widened to Long, so an empty array gives 0.
        return (args[0] as JSONArray).length().toLong()
    }
}
