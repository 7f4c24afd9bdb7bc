/*
 * Defines the pure expression function getHours, which takes one datetime argument and returns its
 * hour of day as an integer. Its metadata is fixed in init. evaluate reads the checked first
 * argument, converts it to a calendar and reads the hour from it, so a value at 14:30 in that
 * calendar yields 14L.
 */
package unnamed

import kotlin.collections.listOf

public object GetHoursFunction : FunctionBase() {

    public override val argTypes: List<FunctionArgument>
    public override val isPure: Boolean
    public override val name: String
    public override val returnType: EvaluableType

    init {
        this.argTypes = listOf(FunctionArgument(EvaluableType.DATETIME, false));
        this.name = "getHours";
        this.returnType = EvaluableType.INTEGER;
        this.isPure = true;
    }

    public override fun evaluate(evaluationContext: EvaluationContext, expressionContext: ExpressionContext, args: List<Any>): Any {
        var date = ArgumentAccess.getChecked(expressionContext, "expressionContext", args, "args", 0) as DateTimeValue;
        var calendar = DateTimeConversions.toCalendar(date);
        // 11 is Calendar.HOUR_OF_DAY
        return calendar.get(11).toLong();
    }
}
