package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its target weakly, so pending messages do not keep a finished
 * activity alive; messages that arrive after the target is gone are dropped.
 */
public abstract class WeakHandler extends Handler {
    public final WeakReference<Object> targetRef;

    public WeakHandler(Object target) {
        super(Looper.getMainLooper());
        this.targetRef = new WeakReference<>(target);
    }

    public abstract void handleMessage(Object target, Message message);

    @Override
    public final void handleMessage(Message message) {
        Object target = targetRef.get();
        if (target != null) {
            handleMessage(target, message);
        }
    }
}
