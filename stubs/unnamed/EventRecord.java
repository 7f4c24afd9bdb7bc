// Stand-in for unnamed.EventRecord (a transport library's event payload, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class EventRecord {
    public final java.util.Map<String, String> metadata;

    public EventRecord(java.util.Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(metadata);
    }

    public static class Builder {
        private final java.util.Map<String, String> metadata;

        Builder(java.util.Map<String, String> metadata) {
            this.metadata = new java.util.HashMap<>(metadata);
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(metadata);
        }
    }
}
