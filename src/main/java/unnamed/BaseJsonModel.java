/*
 * Base for models that serialize to JSON by handing themselves and the shared format to the
 * registry's popup serializer.
 */
package unnamed;

import org.json.JSONObject;

public abstract class BaseJsonModel implements AnimationSerializable {

   public Integer version;


   public final JSONObject toJson() {
      return ((PopupSerializer)Templates.registry.popupSerializer.getValue()).serializeValue(Templates.format, this);
   }
}
