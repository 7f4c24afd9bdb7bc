// Stand-in for unnamed.QueuedMessage, media3's PlayerMessage, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class QueuedMessage {
    public Target target;
    public int type;
    public Object payload;

    public void markProcessed(boolean delivered) {
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
