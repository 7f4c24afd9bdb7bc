package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that passes each message on with its target. The target is held weakly,
 * so a pending message never keeps a finished screen alive; once it is gone, messages are dropped.
 */
public abstract class TargetHandler extends Handler {

    public final WeakReference<Object> targetRef;

    public TargetHandler(Object target) {
        super(Looper.getMainLooper());
        this.targetRef = new WeakReference<Object>(target);
    }

    @Override
    public final void handleMessage(Message msg) {
        Object target = targetRef.get();
        if (target != null) {
            handleMessage(target, msg);
        }
    }

    public abstract void handleMessage(Object target, Message msg);
}
