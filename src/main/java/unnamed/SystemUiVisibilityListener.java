package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BaseActivity;

/**
 * In immersive mode, schedules the bars to hide again once the user brings them back.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final BaseActivity activity;

    public SystemUiVisibilityListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // The fullscreen flag is cleared while the status bar shows.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            activity.scheduleAutoHide();
        }
    }
}
