// Stand-in for a bundled media library's fallback options (a library internal, not served): how
// many retries there are and how many are used. Only the bundled library fragments use it.
package unnamed;

public class LoadPolicy {
    public int maxRetries;
    public int currentRetries;
}
