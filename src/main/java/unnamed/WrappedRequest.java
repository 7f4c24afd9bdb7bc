/*
 * Message bound to a ProtoSchema, with no behaviour of its own.
 */
package unnamed;

public final class WrappedRequest extends SchemaMessage {
    public WrappedRequest(ProtoSchema schema) {
        super(schema);
    }
}
