package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog that keeps the immersive (full-screen) mode of the activity below: the window is shown
 * not focusable first, so the system bars do not come back, then the UI flags are copied and
 * focus is given back.
 */
public class ImmersiveDialog extends Dialog {

    public ImmersiveDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        Window window = getWindow();
        boolean immersive = window != null && AppUtils.isImmersiveModeEnabled(getContext());
        if (immersive) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        super.show();
        if (immersive) {
            AppUtils.applyImmersiveMode(window.getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
