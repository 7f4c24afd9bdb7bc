/*
 * Shared default values for layout properties, all built once when the class loads. They cover
 * single-value properties made with ListUtils.of, margin, time span and shape values, enum
 * property pairs, and five indexed slots numbered 0 to 4.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class LayoutDefaults {
    public static final Property DEFAULT_SCALE = ListUtils.of(Double.valueOf(1.0));
    public static final Property DEFAULT_ALIGNMENT = ListUtils.of(Alignment.START);
    public static final Property DEFAULT_DURATION = ListUtils.of(Long.valueOf(0));
    /**
     * Every margin part is left null, as is the shape value below.
     */
    public static final Margins DEFAULT_MARGINS = new Margins(new MarginValues(null, null, null));
    public static final Property DEFAULT_CLIP = ListUtils.of(Boolean.FALSE);
    public static final TimeSpan DEFAULT_TIME_SPAN = new TimeSpan(ListUtils.of(Long.valueOf(0)));
    public static final Property DEFAULT_ORIENTATION = ListUtils.of(Orientation.HORIZONTAL);
    public static final Property DEFAULT_WRAP = ListUtils.of(Boolean.FALSE);
    public static final Property DEFAULT_JUSTIFY = ListUtils.of(Alignment.CENTER);
    public static final Property DEFAULT_VISIBILITY = ListUtils.of(Visibility.VISIBLE);
    public static final Shape DEFAULT_SHAPE = new Shape(new ShapeValue(null));
    /**
     * Each pair's default is the first declared constant of its enum, so reordering an enum's
     * constants changes it. An enum with no constants would make first throw and fail class
     * loading.
     */
    public static final CardPair SIZING_PAIR = EnumProperties.create(ArraysKt.first(Sizing.values()), Accessors.SIZING);
    public static final CardPair GRAVITY_PAIR = EnumProperties.create(ArraysKt.first(Gravity.values()), Accessors.GRAVITY);
    public static final CardPair ALIGNMENT_PAIR = EnumProperties.create(ArraysKt.first(Alignment.values()), Accessors.ALIGNMENT);
    public static final CardPair ORIENTATION_PAIR = EnumProperties.create(ArraysKt.first(Orientation.values()), Accessors.ORIENTATION);
    /**
     * Justification takes Alignment's first constant here, whereas DEFAULT_JUSTIFY holds CENTER.
     */
    public static final CardPair JUSTIFICATION_PAIR = EnumProperties.create(ArraysKt.first(Alignment.values()), Accessors.JUSTIFICATION);
    public static final CardPair VISIBILITY_PAIR = EnumProperties.create(ArraysKt.first(Visibility.values()), Accessors.VISIBILITY);
    public static final IndexedSlot SLOT_0 = new IndexedSlot(0);
    public static final IndexedSlot SLOT_1 = new IndexedSlot(1);
    public static final IndexedSlot SLOT_2 = new IndexedSlot(2);
    public static final IndexedSlot SLOT_3 = new IndexedSlot(3);
    public static final IndexedSlot SLOT_4 = new IndexedSlot(4);
}
