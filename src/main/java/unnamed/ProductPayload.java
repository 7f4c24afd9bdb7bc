/*
 * JSON payload with a mutable product id; toJson passes the shared template holder and this object
 * to the static serializer.
 */
package unnamed;

import org.json.JSONObject;

public final class ProductPayload implements AnimationSerializable {
   public Integer productId;

   @Override
   public final JSONObject toJson() {
      PayloadSerializer serializer = (PayloadSerializer)Templates.components.productPayloadSerializer.getValue();
      ObjectHolder holder = Templates.holder;
      return PayloadSerializer.serialize(holder, this);
   }
}
