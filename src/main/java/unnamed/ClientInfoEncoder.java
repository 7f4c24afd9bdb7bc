/*
 * Encodes a client description as two fields through a DataEncoder: a fixed client kind and the
 * Android info taken from the details object.
 */
package unnamed;

import java.io.IOException;

/**
 * A single shared instance is used, since the encoder keeps no per-call state.
 */
public final class ClientInfoEncoder implements DataSource2 {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final EncodingField clientTypeKey = EncodingField.named("clientType");

    public static final EncodingField androidClientInfoKey = EncodingField.named("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a ClientDetailsValue, or the cast at the second add fails with a
        // ClassCastException.
        ClientDetails clientDetails = (ClientDetails) obj;
        DataEncoder dataEncoder = (DataEncoder) obj2;
        dataEncoder.add(clientTypeKey, ClientKind.ANDROID_FIREBASE);
        dataEncoder.add(androidClientInfoKey, ((ClientDetailsValue) clientDetails).androidInfo);
    }
}
