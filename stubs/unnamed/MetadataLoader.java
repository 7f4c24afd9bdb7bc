// Stand-in for unnamed.MetadataLoader, emoji2's MetadataRepoLoader that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface MetadataLoader {
    void onInitialize(MessageDumper callback);
}
