package unnamed;

/** The name of the encoding of sent payload bytes, e.g. "proto" or "json". */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
