/*
 * JSON-convertible payload that builds its JSON by passing itself, with the global context, to
 * NonModalSerializer.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonEventPayload implements JsonProvider {

	public Integer typeId;

	@Override
	public final JSONObject toJson () {
		// Resolve the shared serializer instance
		GlobalServices.registry.nonModalSerializer.getValue ();
		return NonModalSerializer
				.serialize (
						GlobalServices.context, this);
	}

}
