package unnamed;

import android.app.Fragment;

/**
 * Keeps the fragment a tournaments-list row has opened, so the lobby can hand it the results of
 * the screens that fragment starts.
 */
public final class TournamentsFragmentHolder {
    public final TournamentsAdapter adapter;
    public final Host host = new Host();

    public static final class Host {
        public Fragment currentFragment;
    }

    public TournamentsFragmentHolder(TournamentsAdapter adapter) {
        this.adapter = adapter;
    }
}
