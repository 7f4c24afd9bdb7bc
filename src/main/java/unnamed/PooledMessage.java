package unnamed;

import android.os.Message;

/** Holder of a message to send, taken from and given back to LooperHandler's pool. */
public final class PooledMessage {

    public Message message;

    public void recycle() {
        LooperHandler.recycle(this);
    }
}
