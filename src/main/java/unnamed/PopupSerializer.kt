/*
 * Reads and writes popup models keyed by a type string. On reading, non_modal and modal become
 * wrapper values around the matching serializer's result. Any other type is looked up as a
 * template and, if it is a PopupTemplate, is resolved through the component's resolver. Writing
 * accepts only the two wrapper kinds.
 */
package unnamed

import org.json.JSONObject

class PopupSerializer(val component: ComponentHolder) : JsonDeserializer,
    JsonEntitySerializer {
    override fun deserialize(context: DecodeContext, data: JSONObject): BaseJsonModel {
        val readString: String =
            JsonReader2.readType(context, "context", data, "data", data)
        if (readString == "non_modal") {
            (component.nonModalSerializer.value as NonModalSerializer)
            return NonModalValue(NonModalSerializer.deserialize(context, data))
        } else if (readString == "modal") {
            (component.modalSerializer.value as ModalSerializer)
            return ModalValue(
                ModalSerializer.deserialize(context, data)
            )
        }
        // A type name other than the two built-ins must name a PopupTemplate here, or an invalid
        // type error is thrown for the type field.
        val baseJsonTemplate = context.templates().getTemplate(readString, data)
        val popupTemplate = baseJsonTemplate as? PopupTemplate
        if (popupTemplate != null) {
            return (component.popupTemplateResolver.value as PopupTemplateResolver)
                .resolve(context, popupTemplate, data)
        }
        throw JsonErrors.invalidValue(data, "type", readString)
    }

    override fun serialize(context: DecodeContext, value: Any): JSONObject {
        return serializeValue(context, value as BaseJsonModel)
    }

    fun serializeValue(context: DecodeContext, value: BaseJsonModel): JSONObject {
        if (value is NonModalValue) {
            (component.nonModalSerializer.value as NonModalSerializer)
            return NonModalSerializer.serializeValue(context, value.data)
        }
        if (value is ModalValue) {
            (component.modalSerializer.value as ModalSerializer)
            return ModalSerializer.serializeValue(context, value.data)
        }
        // Any model other than the two wrappers throws.
        throw IllegalPositionException(0)
    }
}
