/*
 * Holds a text style's attributes, most of them optional expression fields, and offers two ways to
 * compare styles. isEquivalent evaluates each attribute against a pair of variable scopes, one per
 * style, walks into nested items, font size, border, stroke and shadow, and returns false at the
 * first mismatch. computeHash instead adds up hashes of the unevaluated field objects plus
 * class-derived seeds, so it needs no scope, and memoizes the sum in hashCache and in nested
 * cachedHash fields. toJson passes the style to the shared text-style parser in Templates.
 */
package unnamed

import org.json.JSONObject

class TextStyle(
    items: List<TextItem>?,
    fontWeight: ActionField?,
    fontSize: FontSize?,
    baselineOffset: ActionField,
    border: Border?,
    lineHeight: ActionField?,
    fontFamily: ActionField?,
    fontStyle: ActionField?,
    letterSpacing: ActionField?,
    fontSizeUnit: ActionField,
    textDecoration: ActionField?,
    maxLines: ActionField?,
    opacity: ActionField?,
    maxHeight: ActionField?,
    stroke: Stroke?,
    start: ActionField,
    textAlignment: ActionField?,
    lineCount: ActionField?,
    shadow: Shadow?,
    padding: ActionField?,
    verticalAlignment: ActionField?,
) : AnimationSerializable {
    /**
     * Runs once when the class is initialized; the three constant values built here are not stored
     * anywhere in this class.
     */
    companion object {
        init {
            constant(0.0)
            constant(LengthUnit.SP)
            constant(0L)
        }
    }

    /**
     * Memo for computeHash, null until the first call; nothing in this class resets it, and every
     * field is a val, so the cached sum is reused for the object's lifetime.
     */
    var hashCache: Int? = null
    val items: List<TextItem>? = items
    val fontWeight: ActionField? = fontWeight
    val fontSize: FontSize? = fontSize
    val baselineOffset: ActionField = baselineOffset
    val border: Border? = border
    val lineHeight: ActionField? = lineHeight
    val fontFamily: ActionField? = fontFamily
    val fontStyle: ActionField? = fontStyle
    val letterSpacing: ActionField? = letterSpacing
    val fontSizeUnit: ActionField = fontSizeUnit
    val textDecoration: ActionField? = textDecoration
    val maxLines: ActionField? = maxLines
    val opacity: ActionField? = opacity
    val maxHeight: ActionField? = maxHeight
    val stroke: Stroke? = stroke
    val start: ActionField = start
    val textAlignment: ActionField? = textAlignment
    val lineCount: ActionField? = lineCount
    val shadow: Shadow? = shadow
    val padding: ActionField? = padding
    val verticalAlignment: ActionField? = verticalAlignment
    /**
     * Returns true only when each attribute of this style, evaluated with resolver, matches the
     * same attribute of other evaluated with otherResolver, and false as soon as one differs or
     * other is null. A missing attribute only matches a missing one. Evaluated results are cast to
     * the expected type, so an expression yielding another type throws ClassCastException, and a
     * FontSize or stroke of an unhandled subtype throws IllegalPositionException.
     */
    fun isEquivalent(other: TextStyle?, resolver: VariableScope, otherResolver: VariableScope): Boolean {
        if (other == null) {
            return false
        }
        val items1 = other.items
        val items2 = items
        // Item lists must both be null or have the same size; then items are compared pairwise by
        // position, so with 3 items each, positions 0, 1 and 2 are checked and the loop stops at
        // the first non-equivalent pair.
        if (items2 != null) {
            if (items1 == null || items2.size != items1.size) {
                return false
            }
            val iterator = items2.iterator()
            var i = 0
            while (iterator.hasNext()) {
                // i is bumped before use, so items1[i - 1] is the element at the same position as
                // the one just taken from the iterator.
                i++
                val sectionStyle1 = iterator.next()
                if (!sectionStyle1.isEquivalent(items1[i - 1], resolver, otherResolver)) {
                    return false
                }
            }
        } else if (items1 != null) {
            return false
        }
        val fontWeight1 = fontWeight
        // Each optional attribute is evaluated only when present; an absent one becomes null, so
        // null against a value gives false and null against null passes.
        val weight = if (fontWeight1 == null) null else fontWeight1.evaluate(resolver) as FontWeight?
        val fontWeight2 = other.fontWeight
        // Compared with ===, so two FontWeight results count as equal only when they are the same
        // instance.
        if (weight !== (if (fontWeight2 == null) null else fontWeight2.evaluate(otherResolver) as FontWeight?)) {
            return false
        }
        val fontSize2 = other.fontSize
        val fontSize = this.fontSize
        if (fontSize == null) {
            if (fontSize2 != null) {
                return false
            }
        } else {
            if (fontSize2 == null) {
                return false
            }
            // A literal size is checked against the other's content cast with as?, which yields
            // null when the other holds a different kind; the literal's isEquivalent decides what
            // that null means.
            if (fontSize is FontSizeLiteral) {
                val literalSize = fontSize2.content() as? LiteralSize
                if (!fontSize.value.isEquivalent(literalSize, resolver, otherResolver)) {
                    return false
                }
            } else {
                // Only the literal and relative subtypes are handled; any other FontSize ends in
                // IllegalPositionException.
                if (fontSize !is FontSizeRelative) {
                    throw IllegalPositionException(0)
                }
                val otherSize = fontSize2.content() as? RelativeSize
                val relativeSize = fontSize.value
                // Both numeric parts are read through Number before comparing, so an evaluation of
                // 14 on one side and 14L on the other count as the same size.
                if (otherSize == null
                    || (relativeSize.intValue.evaluate(resolver) as Number).toInt() != (otherSize.intValue.evaluate(otherResolver) as Number).toInt()
                    || (relativeSize.longValue.evaluate(resolver) as Number).toLong() != (otherSize.longValue.evaluate(otherResolver) as Number).toLong()) {
                    return false
                }
                val adjustment2 = otherSize.adjustment
                val adjustment = relativeSize.adjustment
                // When this adjustment is null the other must be null too; otherwise the other,
                // possibly null, goes to isEquivalent.
                if (if (adjustment != null) !adjustment.isEquivalent(adjustment2, resolver, otherResolver) else adjustment2 != null) {
                    return false
                }
            }
        }
        // Offsets are compared as doubles, so an evaluation of 2 on one side and 2.0 on the other
        // still match.
        if (!((baselineOffset.evaluate(resolver) as Number).toDouble() == (other.baselineOffset.evaluate(otherResolver) as Number).toDouble())) {
            return false
        }
        val border2 = other.border
        val border = this.border
        if (border == null) {
            if (border2 != null) {
                return false
            }
        } else {
            if (border2 == null) {
                return false
            }
            // Border widths are compared as nullable Longs, so a border without a width only
            // matches one that also lacks it.
            val i2 = border.width
            val longValue = if (i2 == null) null else i2.evaluate(resolver) as Long?
            val i3 = border2.width
            val longValue2 = if (i3 == null) null else i3.evaluate(otherResolver) as Long?
            if (longValue != longValue2) {
                return false
            }
            val borderStroke2 = border2.stroke
            val borderStroke = border.stroke
            // Border strokes follow the same null rule as the font size adjustment above.
            if (if (borderStroke != null) !borderStroke.isEquivalent(borderStroke2, resolver, otherResolver) else borderStroke2 != null) {
                return false
            }
        }
        val lineHeight1 = lineHeight
        val lineHeight2 = other.lineHeight
        if ((if (lineHeight1 == null) null else lineHeight1.evaluate(resolver) as Long?) != (if (lineHeight2 == null) null else lineHeight2.evaluate(otherResolver) as Long?)) {
            return false
        }
        val fontFamily1 = fontFamily
        val str = if (fontFamily1 == null) null else fontFamily1.evaluate(resolver) as String?
        val fontFamily2 = other.fontFamily
        if (str != (if (fontFamily2 == null) null else fontFamily2.evaluate(otherResolver) as String?)) {
            return false
        }
        val fontStyle1 = fontStyle
        val str2 = if (fontStyle1 == null) null else fontStyle1.evaluate(resolver) as String?
        val fontStyle2 = other.fontStyle
        if (str2 != (if (fontStyle2 == null) null else fontStyle2.evaluate(otherResolver) as String?)) {
            return false
        }
        val letterSpacing1 = letterSpacing
        val longValue7 = if (letterSpacing1 == null) null else letterSpacing1.evaluate(resolver) as Long?
        val letterSpacing2 = other.letterSpacing
        if (longValue7 != (if (letterSpacing2 == null) null else letterSpacing2.evaluate(otherResolver) as Long?)) {
            return false
        }
        val fontSizeUnit1 = fontSizeUnit
        // The size unit is required on both styles and, like font weight, must evaluate to the
        // same instance.
        if ((fontSizeUnit1.evaluate(resolver)) !== other.fontSizeUnit.evaluate(otherResolver)) {
            return false
        }
        val textDecoration1 = textDecoration
        val cj = if (textDecoration1 == null) null else textDecoration1.evaluate(resolver) as TextDecoration?
        val textDecoration2 = other.textDecoration
        if (cj !== (if (textDecoration2 == null) null else textDecoration2.evaluate(otherResolver) as TextDecoration?)) {
            return false
        }
        val maxLines1 = maxLines
        val longValue10 = if (maxLines1 == null) null else maxLines1.evaluate(resolver) as Long?
        val maxLines2 = other.maxLines
        if (longValue10 != (if (maxLines2 == null) null else maxLines2.evaluate(otherResolver) as Long?)) {
            return false
        }
        val opacity1 = opacity
        val doubleValue = if (opacity1 == null) null else opacity1.evaluate(resolver) as Double?
        val opacity2 = other.opacity
        if (doubleValue != (if (opacity2 == null) null else opacity2.evaluate(otherResolver) as Double?)) {
            return false
        }
        val maxHeight1 = maxHeight
        val longValue13 = if (maxHeight1 == null) null else maxHeight1.evaluate(resolver) as Long?
        val maxHeight2 = other.maxHeight
        if (longValue13 != (if (maxHeight2 == null) null else maxHeight2.evaluate(otherResolver) as Long?)) {
            return false
        }
        val stroke2 = other.stroke
        val stroke = this.stroke
        if (stroke == null) {
            if (stroke2 != null) {
                return false
            }
        } else if (stroke2 == null) {
            return false
        } else {
            if (stroke is ValueBox) {
                // The other stroke is unwrapped from either box type, so a ValueBox here can match
                // a ReferenceBox there; only the payload type matters, and a payload that is not
                // StrokeParams returns false rather than throwing.
                val invoke2: Any = when (stroke2) {
                    is ValueBox -> stroke2.value
                    is ReferenceBox -> stroke2.value
                    else -> throw IllegalPositionException(0)
                }
                val strokeParams = invoke2 as? StrokeParams ?: return false
                val params = stroke.value
                // All five parts must agree: the int and double after Number conversion, both
                // flags, and the nested details.
                if ((params.intValue.evaluate(resolver) as Number).toInt() != (strokeParams.intValue.evaluate(otherResolver) as Number).toInt()
                    || (params.doubleValue.evaluate(resolver) as Number).toDouble() != (strokeParams.doubleValue.evaluate(otherResolver) as Number).toDouble()
                    || (params.firstFlag.evaluate(resolver) as Boolean) != (strokeParams.firstFlag.evaluate(otherResolver) as Boolean)
                    || (params.secondFlag.evaluate(resolver) as Boolean) != (strokeParams.secondFlag.evaluate(otherResolver) as Boolean)
                    || !params.details.isEquivalent(strokeParams.details, resolver, otherResolver)) {
                    return false
                }
            } else {
                if (stroke !is ReferenceBox) {
                    throw IllegalPositionException(0)
                }
                val invoke2: Any = when (stroke2) {
                    is ValueBox -> stroke2.value
                    is ReferenceBox -> stroke2.value
                    else -> throw IllegalPositionException(0)
                }
                // Mirror of the branch above for reference params: the payload must be
                // ReferenceParams, and then its int value and flag must match.
                val referenceParams = invoke2 as? ReferenceParams ?: return false
                val params = stroke.value
                if ((params.intValue.evaluate(resolver) as Number).toInt() != (referenceParams.intValue.evaluate(otherResolver) as Number).toInt()
                    || (params.flag.evaluate(resolver) as Boolean) != (referenceParams.flag.evaluate(otherResolver) as Boolean)) {
                    return false
                }
            }
        }
        // start is required on both sides and compared as a Long, so 3 and 3L match.
        if ((start.evaluate(resolver) as Number).toLong() != (other.start.evaluate(otherResolver) as Number).toLong()) {
            return false
        }
        val textAlignment1 = textAlignment
        val textAlignment2 = other.textAlignment
        // Horizontal and vertical alignments are compared by identity with ===, like font weight.
        if ((if (textAlignment1 == null) null else textAlignment1.evaluate(resolver) as Alignment?) !== (if (textAlignment2 == null) null else textAlignment2.evaluate(otherResolver) as Alignment?)) {
            return false
        }
        val lineCount1 = lineCount
        val longValue21 = if (lineCount1 == null) null else lineCount1.evaluate(resolver) as Int?
        val lineCount2 = other.lineCount
        if (longValue21 != (if (lineCount2 == null) null else lineCount2.evaluate(otherResolver) as Int?)) {
            return false
        }
        val shadow2 = other.shadow
        val shadow = this.shadow
        // A present shadow delegates to its own isEquivalent, which receives null when the other
        // style has none.
        if (shadow == null) {
            if (shadow2 != null) {
                return false
            }
        } else if (!shadow.isEquivalent(shadow2, resolver, otherResolver)) {
            return false
        }
        val padding1 = padding
        val longValue22 = if (padding1 == null) null else padding1.evaluate(resolver) as Long?
        val padding2 = other.padding
        if (longValue22 != (if (padding2 == null) null else padding2.evaluate(otherResolver) as Long?)) {
            return false
        }
        val verticalAlignment1 = verticalAlignment
        val textAlignment3 = if (verticalAlignment1 == null) null else verticalAlignment1.evaluate(resolver) as Alignment?
        val verticalAlignment2 = other.verticalAlignment
        // The last check's result is the method's result, so reaching here means every earlier
        // attribute matched.
        return textAlignment3 === (if (verticalAlignment2 == null) null else verticalAlignment2.evaluate(otherResolver) as Alignment?)
    }

    /**
     * Sums hashes of the field objects themselves rather than of their evaluated values, so no
     * scope is needed, and stores the result in hashCache so later calls return at once. Int
     * addition wraps silently on overflow. Nested font size, border, stroke and their params keep
     * their own cachedHash, so any TextStyle sharing those instances reuses their sums.
     */
    fun computeHash(): Int {
        val hashCache = this.hashCache
        if (hashCache != null) {
            return hashCache
        }
        // The sum starts from a hash derived from TextStyle's class.
        val hashCode = classOf(TextStyle::class.java).hashCode()
        var i = 0
        val items = this.items
        if (items != null) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                // Item hashes are added, so the order of items does not change the sum, and a null
                // or empty list adds 0.
                i += iterator.next().computeHash()
            }
        }
        val i2 = hashCode + i + (fontWeight?.hashCode() ?: 0)
        var num2: Int
        val fontSize = this.fontSize
        if (fontSize == null) {
            num2 = 0
        } else {
            // A font size hash already cached on the FontSize object is reused as is.
            val i3 = fontSize.cachedHash
            if (i3 != null) {
                num2 = i3
            } else {
                var i4: Int
                val javaClass = fontSize.javaClass
                // The concrete subclass's class hash is added to the content hash, so the subtype
                // feeds the result as well as the content.
                val j2 = classOf(javaClass).hashCode()
                if (fontSize is FontSizeLiteral) {
                    i4 = fontSize.value.computeHash()
                } else {
                    if (fontSize !is FontSizeRelative) {
                        throw IllegalPositionException(0)
                    }
                    val relativeSize = fontSize.value
                    val l2 = relativeSize.cachedHash
                    if (l2 != null) {
                        i4 = l2
                    } else {
                        val j3 = classOf(RelativeSize::class.java).hashCode()
                        val hashCode2 = relativeSize.intValue.hashCode()
                        // Relative size hash is the class seed plus the int and long expression
                        // hashes plus the adjustment's hash or 0; for example seed 10, hashes 3
                        // and 4 and no adjustment give 17, which is then cached on relativeSize.
                        val i6 = j3 + hashCode2 + relativeSize.longValue.hashCode() + (relativeSize.adjustment?.computeHash() ?: 0)
                        relativeSize.cachedHash = i6
                        i4 = i6
                    }
                }
                val i7 = j2 + i4
                // The combined value, subclass seed plus content hash, is written back so the next
                // call takes the early branch above.
                fontSize.cachedHash = i7
                num2 = i7
            }
        }
        val j4 = baselineOffset.hashCode() + i2 + num2
        val num4: Int
        val border = this.border
        if (border == null) {
            num4 = 0
        } else {
            val i8 = border.cachedHash
            if (i8 != null) {
                num4 = i8
            } else {
                val width = border.width
                // Border hash is its width's hash or 0 plus the Border class seed, then the
                // stroke's hash or 0 is added, and the total is cached on the border.
                val i9 = (width?.hashCode() ?: 0) + classOf(Border::class.java).hashCode()
                val borderStroke = border.stroke
                val i10 = borderStroke?.computeHash() ?: 0
                val i11 = i9 + i10
                border.cachedHash = i11
                num4 = i11
            }
        }
        // Absent optional fields add 0; fontSizeUnit, like baselineOffset and start, is required
        // and always adds its hash.
        val d = j4 + num4 + (lineHeight?.hashCode() ?: 0) + (fontFamily?.hashCode() ?: 0) + (fontStyle?.hashCode() ?: 0) + (letterSpacing?.hashCode() ?: 0) + fontSizeUnit.hashCode() + (textDecoration?.hashCode() ?: 0) + (maxLines?.hashCode() ?: 0) + (opacity?.hashCode() ?: 0) + (maxHeight?.hashCode() ?: 0)
        var i12: Int
        val stroke = this.stroke
        if (stroke == null) {
            i12 = 0
        } else {
            val i13 = stroke.cachedHash
            if (i13 != null) {
                i12 = i13
            } else {
                var i14: Int
                val javaClass3 = stroke.javaClass
                val j5 = classOf(javaClass3).hashCode()
                // Stroke hashing mirrors font size: a class seed for the box type plus a cached or
                // freshly computed payload hash.
                if (stroke is ValueBox) {
                    val strokeParams = stroke.value
                    val i15 = strokeParams.cachedHash
                    if (i15 != null) {
                        i14 = i15
                    } else {
                        val j6 = classOf(StrokeParams::class.java).hashCode()
                        val hashCode3 = strokeParams.intValue.hashCode()
                        val hashCode4 = strokeParams.doubleValue.hashCode()
                        val hashCode5 = strokeParams.firstFlag.hashCode()
                        val hashCode6 = strokeParams.secondFlag.hashCode()
                        val hashCode7 = strokeParams.details.computeHash()
                        // StrokeParams contributes its class seed plus its int, double, two flag
                        // and details hashes, matching the five parts isEquivalent compares.
                        val i16 = j6 + hashCode3 + hashCode4 + hashCode5 + hashCode6 + hashCode7
                        strokeParams.cachedHash = i16
                        i14 = i16
                    }
                } else {
                    if (stroke !is ReferenceBox) {
                        throw IllegalPositionException(0)
                    }
                    val referenceParams = stroke.value
                    val l3 = referenceParams.cachedHash
                    if (l3 != null) {
                        i14 = l3
                    } else {
                        val j7 = classOf(ReferenceParams::class.java).hashCode()
                        val hashCode8 = referenceParams.intValue.hashCode()
                        // ReferenceParams contributes its class seed plus the int value and flag
                        // hashes.
                        val i17 = j7 + hashCode8 + referenceParams.flag.hashCode()
                        referenceParams.cachedHash = i17
                        i14 = i17
                    }
                }
                val i18 = j5 + i14
                stroke.cachedHash = i18
                i12 = i18
            }
        }
        val k4 = d + i12 + start.hashCode()
        var hashCode9 = 0
        val hashCode10 = k4 + (textAlignment?.hashCode() ?: 0) + (lineCount?.hashCode() ?: 0)
        val num3 = shadow
        if (num3 != null) {
            // A shadow adds its own computeHash, an absent one adds 0.
            hashCode9 = num3.computeHash()
        }
        val hashCode11 = hashCode10 + hashCode9 + (padding?.hashCode() ?: 0) + (verticalAlignment?.hashCode() ?: 0)
        // Cached so the fields are walked only once per instance.
        this.hashCache = hashCode11
        return hashCode11
    }

    /**
     * Serialization goes through the text-style parser held by Templates, with the shared
     * Templates context.
     */
    override fun toJson(): JSONObject {
        return Templates.parsers.textStyle.value.toJson(Templates.context, this)
    }
}
