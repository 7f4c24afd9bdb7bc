/*
 * Each pull restarts loader 0 of the history fragment, with null arguments and the fragment itself
 * as callbacks. Restarting discards the previous load and starts a new one.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment;

/**
 * Pulling the history list loads its next page.
 */
public final class MoneyOperationsRefreshListener implements PullToRefreshBase.OnRefreshListener {
    public final UserProfileMoneyOperationsHistoryFragment fragment;

    public MoneyOperationsRefreshListener(UserProfileMoneyOperationsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase refreshView) {
        fragment.getLoaderManager().restartLoader(0, null, fragment);
    }
}
