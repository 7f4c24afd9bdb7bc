/*
 * Converts action entities to and from JSON by choosing one of the component's lazily created
 * codecs. Parsing picks the codec from the type string read out of the data. Serializing picks it
 * from the entity's runtime class. Parsing handles "set" and "change_bounds" directly and resolves
 * any other type through the context's templates, while serializing supports only set and bounds
 * entities.
 */
package unnamed

import org.json.JSONObject

public class ActionJsonCodec(public val component: ComponentHolder) : JsonDeserializer<ActionEntity>, JsonEntitySerializer<ActionEntity> {

    public override fun parse(context: DecodeContext, data: JSONObject): ActionEntity {
        val str = JsonReader2.readType(context, "context", data, "data", data)
        val component = this.component
        if (str == "set") {
            val setValue = (component.setActionCodec.value as ActionSetValueJsonCodec).deserialize(context, data)
            return SetActionEntity(setValue)
        } else {
            if (str == "change_bounds") {
                // The lazy codec is created before its static deserializer runs
                component.boundsActionCodec.value as ActionBoundsUpdateJsonCodec
                val bounds = ActionBoundsUpdateJsonCodec.deserialize(context, data)
                return BoundsActionEntity(bounds)
            }
            // Any other type string is looked up as a template, and a result that is not a
            // TypedActionTemplate, null included, raises an invalid-value error for the type
            // field.
            val value = context.getTemplates().resolve(str, data)
            val variable = value as? TypedActionTemplate
            if (variable == null) {
                throw JsonErrors.invalidValue(data, "type", str)
            }
            return (component.typedActionCodec.value as DivActionTypedJsonCodec).deserialize(context, variable, data)
        }
    }

    public override fun serialize(context: DecodeContext, value: ActionEntity): JSONObject {
        val component = this.component
        if (value is SetActionEntity) {
            return (component.setActionCodec.value as ActionSetValueJsonCodec).serialize(context, value.value)
        }
        // Only set and bounds entities can be written, and any other subtype throws
        // UnmatchedBranchException with code 0.
        if (value !is BoundsActionEntity) {
            throw UnmatchedBranchException(0)
        }
        component.boundsActionCodec.value as ActionBoundsUpdateJsonCodec
        val bounds = value.value
        return ActionBoundsUpdateJsonCodec.serialize(context, bounds)
    }
}
