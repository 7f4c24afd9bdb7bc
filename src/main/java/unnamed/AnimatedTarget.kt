/*
 * Holds three expression fields and turns them into JSON by passing itself and the shared template
 * environment to a registry serializer.
 */
package unnamed

import org.json.JSONObject

class AnimatedTarget(
    @JvmField val animated: ExpressionField,
    @JvmField val destination: ExpressionField,
    @JvmField val identifier: ExpressionField
) : AnimationSerializable, DivTemplate {
    override fun toJson(): JSONObject {
        return Templates.registry.animatedTargetSerializer.value.serialize(Templates.environment, this)
    }
}
