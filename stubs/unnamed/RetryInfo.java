// Stand-in for a bundled media library's fallback selection (a library internal, not served): its
// type and how long to wait. Only the bundled library fragments use it.
package unnamed;

public class RetryInfo {
    public final int type;
    public final long delayMs;

    public RetryInfo(int type, long delayMs) {
        this.type = type;
        this.delayMs = delayMs;
    }
}
