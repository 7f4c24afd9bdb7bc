package unnamed;

import android.widget.TabHost;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

/** Schedules the subscription of the list a newly chosen tournament info tab shows. */
public final class TournamentTabChangeListener implements TabHost.OnTabChangeListener {
    public final TournamentInfoActivity activity;

    public TournamentTabChangeListener(TournamentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(String tabTag) {
        // a tab the user opens wants fresh data, so the request waits out the timeout threshold
        activity.showTab(tabTag, true);
    }
}
