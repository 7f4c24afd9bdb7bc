/*
 * Wraps a JSON payload, and write forces the lazy template codec into existence before serializing
 * this wrapper with the shared template context.
 */
package unnamed

import org.json.JSONObject

public class JsonValueWrapper(public val value: JsonPayload) : AnimationSerializable, DivTemplate {

    public override fun write(): JSONObject {
        Templates.component.jsonValueCodec.value as JsonValueTemplateCodec;
        val context = Templates.context;
        return JsonValueTemplateCodec.serialize(context, this);
    }
}
