// Stand-in for unnamed.MessageInfo, the protobuf-lite message schema description that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public interface MessageInfo {
}
