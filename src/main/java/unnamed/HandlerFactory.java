/*
 * Shared singleton that creates an Android Handler on the given looper and callback and wraps it
 * in a LooperHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public LooperHandler createHandler(Looper looper, Handler.Callback callback) {
        Handler handler = new Handler(looper, callback);
        return new LooperHandler(handler);
    }
}
