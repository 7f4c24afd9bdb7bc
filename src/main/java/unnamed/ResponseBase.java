/*
 * getValue returns the value field of whichever of ValueResponse, DataResponse or ContentResponse
 * this object is, and throws IllegalPositionException(0) for any other subclass. toJson serializes
 * this object through the JsonConverter held by Templates.component.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ResponseBase implements AnimationSerializable, DivTemplate {

    public final Object getValue() {
        if (this instanceof ValueResponse) {
            return ((ValueResponse) this).value;
        }
        if (this instanceof DataResponse) {
            return ((DataResponse) this).value;
        }
        if (this instanceof ContentResponse) {
            return ((ContentResponse) this).value;
        }
        throw new IllegalPositionException(0);
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonConverter) Templates.component.jsonConverter.getValue()).serialize(Templates.context, this);
    }
}
