// Stand-in for unnamed.PsshAtom (media3's parsed PSSH atom), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.util.UUID;

public final class PsshAtom {
    public final UUID uuid;
    public final int version;
    public final byte[] data;

    public PsshAtom(UUID uuid, int version, byte[] data) {
        this.uuid = uuid;
        this.version = version;
        this.data = data;
    }
}
