// Stand-in for unnamed.TokenRequestTracker (Firebase Messaging's request deduplicator, renamed in
// the bundled fragments): only the members the bundled code calls.
package unnamed;

public class TokenRequestTracker {
    public final Object pendingRequests = new PendingRequestMap();
}
