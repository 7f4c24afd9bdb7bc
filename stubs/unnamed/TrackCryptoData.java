// Stand-in for unnamed.TrackCryptoData, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class TrackCryptoData {
    public TrackCryptoData(int a0, byte[] a1, int a2, int a3) {
    }

    public TrackCryptoData() {
    }
}
