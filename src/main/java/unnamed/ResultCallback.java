/*
 * ValueConsumer that routes a font result by mode. Mode 0 hands the result to one holder. Any
 * other mode treats target as a key and fans the result out to every callback waiting under that
 * key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback implements ValueConsumer {

    public final Object target;

    /**
     * Any value other than 0 selects the shared-callback branch.
     */
    public final int mode;

    public ResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                // Mode 0: target is an ObjectHolder (callback and handler). A null result becomes
                // FontResult(-3), so the holder always receives one.
                FontResult result = (FontResult) value;
                if (result == null) {
                    result = new FontResult(-3);
                }
                ((ObjectHolder) this.target).deliverFontResult(result);
                break;
            default:
                // The pending list is read and removed under PendingLoads.LOCK, so each list is
                // delivered at most once; a second result for the same key finds nothing and
                // returns.
                FontResult loadResult = (FontResult) value;
                ArrayList callbacks;
                synchronized (PendingLoads.LOCK) {
                    CallbackMap callbackMap = PendingLoads.CALLBACKS;
                    // target must be a String in this branch.
                    callbacks = (ArrayList) callbackMap.getOrDefault((String) this.target, null);
                    if (callbacks == null) {
                        return;
                    }
                    callbackMap.remove((String) this.target);
                }
                // Callbacks run outside the lock.
                for (int i = 0; i < callbacks.size(); i++) {
                    ((ValueConsumer) callbacks.get(i)).accept(loadResult);
                }
                break;
        }
    }
}
