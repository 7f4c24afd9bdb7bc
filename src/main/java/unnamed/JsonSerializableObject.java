/*
 * Serializes itself by taking the shared JsonEncoder from Templates and passing it
 * Templates.objectHolder and this object.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableObject implements AnimationSerializable, DivTemplate {

    @Override
    public final JSONObject toJson() {
        JsonEncoder jsonEncoder = (JsonEncoder)Templates.components.jsonEncoder.getValue();
        ObjectHolder objectHolder = Templates.objectHolder;
        // toJson is static, so this call fails with NullPointerException when no encoder is held,
        // before any encoding starts.
        jsonEncoder.getClass();
        return JsonEncoder.toJson(objectHolder, this);
    }
}
