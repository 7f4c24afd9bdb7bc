/*
 * Pairs raw bytes with the PayloadEncoding that tells how they are encoded.
 */
package unnamed;

/** Payload bytes with their encoding. */
public final class EncodedPayload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
