/*
 * Holds shared type helpers for unit and easing, each built from its enum's first constant and a
 * SizeValidators validator, plus two range validators.
 */
package unnamed

internal abstract class SizeDefaults {
	companion object {
		val unitProperty = TypeHelper(
			16,
			SizeUnit.values().first(),
			SizeValidators.unit
		)
		val easingProperty = TypeHelper(
			16,
			Easing.values().first(),
			SizeValidators.easing
		)

		internal val firstValidator = RangeValidator(21)
		internal val secondValidator = RangeValidator(22)

	}
}
