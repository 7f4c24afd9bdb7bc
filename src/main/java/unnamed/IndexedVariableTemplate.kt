package unnamed

import org.json.JSONObject

/**
 * Serialization calls the static serializer, not the fetched instance; the fetched value is only
 * cast, and a wrong type throws ClassCastException.
 */
class IndexedVariableTemplate(
    @JvmField val index: TemplateField,
    @JvmField val variableName: TemplateField
) : AnimationSerializable, DivTemplate {
    override fun toJson(): JSONObject {
        // the shared serializer is initialized before its static form is called
        BuiltinParsers.component.indexedVariableSerializer.value as IndexedVariableTemplateSerializer
        return IndexedVariableTemplateSerializer.serialize(BuiltinParsers.context, this)
    }
}
