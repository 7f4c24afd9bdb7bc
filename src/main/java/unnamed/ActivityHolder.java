package unnamed;

import com.renlano.client.android.app.activities.BaseActivity;

/** An activity handed to a task that runs later (TaskRunnable3 kind 20 closes it if still started). */
public final class ActivityHolder {
    public final BaseActivity activity;

    public ActivityHolder(BaseActivity activity) {
        this.activity = activity;
    }
}
