/*
 * Models a radial gradient by center, radius and color list, and serializes it through the radial
 * gradient serializer. It also offers an equivalence test that resolves expressions under two
 * resolvers, and a hash cached after first use.
 */
package unnamed

import org.json.JSONObject

class RadialGradient(
    val centerX: RadialCenter,
    val centerY: RadialCenter,
    val colors: ExpressionList,
    val radius: RadialRadius,
) : AnimationSerializable {

    override fun toJson(): JSONObject =
        JsonSerialization.component.radialGradientSerializer.value.writeJson(JsonSerialization.context, this)

    /**
     * Compares part by part and stops at the first mismatch. Each side's colors are evaluated by
     * its own resolver and must have the same size and order, so [red, blue] and [blue, red] are
     * not equivalent.
     */
    fun isEquivalent(other: RadialGradient?, resolver: ExpressionResolver, otherResolver: ExpressionResolver): Boolean {
        if (other == null) return false
        return centerX.isEquivalent(other.centerX, resolver, otherResolver) &&
            centerY.isEquivalent(other.centerY, resolver, otherResolver) &&
            run {
                val thisColors = colors.evaluate(resolver)
                val thatColors = other.colors.evaluate(otherResolver)
                if (thisColors.size == thatColors.size) {
                    thisColors.forEachIndexed { index, color ->
                        if (!(color == thatColors[index]) ) return false
                    }
                    true
                } else false
            } &&
            radius.isEquivalent(other.radius, resolver, otherResolver)
    }

    companion object {
        private val centerXDefaultValue: RelativeCenter = RelativeCenter(CommonUtils.constant(0.5))
        private val centerYDefaultValue: RelativeCenter = RelativeCenter(CommonUtils.constant(0.5))
        private val radiusDefaultValue: RelativeRadius =
            RelativeRadius(CommonUtils.constant(RelativeRadiusType.FARTHEST_CORNER))
    }

    /**
     * Filled by the first computeHash call, then returned unchanged on later calls.
     */
    private var cachedHash: Int? = null

    /**
     * Adds the class hash to the hashes of the parts; colors uses hashCode and the other parts use
     * their own computeHash.
     */
    fun computeHash(): Int {
        return cachedHash ?: (
            RadialGradient::class.hashCode() +
                centerX.computeHash() +
                centerY.computeHash() +
                colors.hashCode() +
                radius.computeHash()
            ).also { cachedHash = it }
    }
}
