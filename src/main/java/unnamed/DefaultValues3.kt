/*
 * Holds shared constant defaults and validators for easing, delay, duration, pivot and rotation.
 * Each default is a constant expression, and the companion creates each validator once.
 */
package unnamed

internal abstract class DefaultValues3 {
    companion object {
        val defaultEasing: ConstantExpression = CommonUtils.constant(Easing.EASE_IN_OUT)
        val defaultDelay: ConstantExpression = CommonUtils.constant(0L)
        val defaultDuration: ConstantExpression = CommonUtils.constant(200L)
        val defaultPivotY: ConstantExpression = CommonUtils.constant(0.5.toDouble())
        val defaultPivotX: ConstantExpression = CommonUtils.constant(0.5.toDouble())
        val defaultRotation: ConstantExpression = CommonUtils.constant(0.0.toDouble())

        /**
         * Built from the first Easing constant in declaration order, checked by the easing
         * validator from TransitionValidators.
         */
        val easingProperty: TypeHelper = TypeHelper(
            16,
            Easing.values().first(),
            TransitionValidators.easing
        )

        val durationValidator = ValueValidator(10)
        val delayValidator = ValueValidator(11)
        val pivotValidator = ValueValidator(12)
        val alphaValidator = ValueValidator(13)
        val rotationValidator = ValueValidator(14)
    }
}
