/*
 * Writes an origin-associated product's product id into a data encoder under one fixed field key;
 * the shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements DataSource2 {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final EncoderField ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = EncoderField.of("originAssociatedProductId");

    @Override
    public final void encode(Object object, Object objectEncoderObj) throws IOException {
        // Both arguments are cast unchecked, so a wrong type throws ClassCastException, and a null
        // product id is handed to add as is.
        OriginAssociatedProduct originAssociatedProductId = (OriginAssociatedProduct)object;
        DataEncoder objectEncoder = (DataEncoder)objectEncoderObj;
        Integer productId = ((OriginAssociatedProductValue) originAssociatedProductId).productId;
        objectEncoder.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
    }
}
