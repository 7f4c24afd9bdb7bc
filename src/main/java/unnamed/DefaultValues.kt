/*
 * Static defaults shared by other code: constant expressions, insets and border wrappers whose
 * parts are all null, enum-backed property pairs, and numbered rules, each created once when the
 * companion is initialised and reused by every reader.
 */
package unnamed

abstract class DefaultValues {
    companion object {
        @JvmField val defaultOpacity: FixedExpression = ListUtils.constantOf(1.0)
        @JvmField val emptyInsets: InsetsValue = InsetsValue(Insets(null, null, null))
        @JvmField val defaultVisible: FixedExpression = ListUtils.constantOf(true)
        @JvmField val defaultDuration: FixedExpression = ListUtils.constantOf(100L)
        @JvmField val defaultDelay: FixedExpression = ListUtils.constantOf(0L)
        @JvmField val defaultVisibility: FixedExpression = ListUtils.constantOf(Visibility.VISIBLE)
        @JvmField val emptyBorders: BorderValue = BorderValue(Border(null))

        /**
         * Each default is the first declared constant of its enum, so reordering that enum changes
         * the default; all three pairs share the same 16 and differ only in enum and check.
         */
        @JvmField val horizontalAlignmentProperty: CardPair = CardPair(16, HorizontalAlignment.values().first(), EnumValueChecks.horizontalAlignmentCheck)
        @JvmField val verticalAlignmentProperty: CardPair = CardPair(16, VerticalAlignment.values().first(), EnumValueChecks.verticalAlignmentCheck)
        @JvmField val visibilityProperty: CardPair = CardPair(16, Visibility.values().first(), EnumValueChecks.visibilityCheck)
        /**
         * One IndexedRule for each of 1 to 4, shared rather than recreated per use.
         */
        @JvmField val fixedOne = IndexedRule(1)
        @JvmField val fixedTwo = IndexedRule(2)
        @JvmField val fixedThree = IndexedRule(3)
        @JvmField val fixedFour = IndexedRule(4)
    }

}
