/*
 * Holds duration, interpolator and start delay as ActionField values, and serializes itself by
 * passing the shared template context and itself to AnimationSerializer.serializeValue.
 */
package unnamed

import org.json.JSONObject

/**
 * Spec for animation
 * @property duration Animation duration
 * @property interpolator Animation interpolator
 * @property startDelay Animation start delay
 */
class AnimationSpec(
    val duration: ActionField,
    val interpolator: ActionField,
    val startDelay: ActionField
) : AnimationSerializable
{
    var cachedHash: Int? = null

    companion object
    {
        // The constant defaults are a duration of 200, an ease-in-out interpolator and a start
        // delay of 0.
        private val DEFAULT_DURATION: ActionField = ListUtils.constantOf(200L)
        private val DEFAULT_INTERPOLATOR: ActionField = ListUtils.constantOf(InterpolatorType.EASE_IN_OUT)
        private val DEFAULT_START_DELAY: ActionField = ListUtils.constantOf(0L)
    }

    override fun toJson(): JSONObject
    {
        Templates.component.animationSerializer.value as AnimationSerializer
        return AnimationSerializer.serializeValue(Templates.context, this)
    }
}
