// Stand-in for unnamed.in7, androidx webkit's WebMessageCompat that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class in7 {
    public final String data;
    public final byte[] arrayBuffer;
    public final ww5[] ports;

    public in7(String data, ww5[] ports) { this.data = data; this.arrayBuffer = null; this.ports = ports; }

    public in7(byte[] arrayBuffer, ww5[] ports) { this.data = null; this.arrayBuffer = arrayBuffer; this.ports = ports; }
}
