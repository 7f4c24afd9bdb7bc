/*
 * Pairs a binding value with a variable name and serializes itself through the component's value
 * binding serializer, using the shared context.
 */
package unnamed

import org.json.JSONObject

class ValueBindingTemplate(
    @JvmField val value: BindingValue,
    @JvmField val variableName: ActionField
) : AnimationSerializable {
    @JvmField
    var cachedHash: Int? = null

    override fun toJson(): JSONObject {
        return (BuiltinParsers.component.valueBindingSerializer.value as ValueBindingTemplateSerializer)
            .serialize(BuiltinParsers.context, this)
    }
}
