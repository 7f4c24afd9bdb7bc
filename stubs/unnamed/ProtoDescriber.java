// Stand-in for unnamed.ProtoDescriber (a BidMachine ad SDK helper, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class ProtoDescriber {
    public static Object describe(String name, com.explorestack.protobuf.MessageOrBuilder message) {
        return name + ": " + message;
    }
}
