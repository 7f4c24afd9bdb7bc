package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout pass callback by kind: 1 keeps the chats content above the keyboard (KeyboardHelper);
 * 5 keeps a gameplay screen full screen after the system bars came back (immersive mode).
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 1:
                ((KeyboardHelper) target).onGlobalLayout();
                break;
            default:
                Activity activity = (Activity) target;
                if (AppUtils.isImmersiveModeEnabled(activity)) {
                    View decorView = activity.getWindow().getDecorView();
                    AppUtils.applyImmersiveMode(decorView);
                }
                break;
        }
    }
}
