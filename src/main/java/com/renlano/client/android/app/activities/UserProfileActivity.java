package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment;
import com.renlano.client.android.fragments.UserProfileStatisticsFragment;

/**
 * Profile of the user in the "userId" extra (the current user when absent), in tabs: info,
 * statistics and, for the user's own profile only, the chips history.
 */
public class UserProfileActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup root) {
        return inflater.inflate(R.layout.user_profile, root, false);
    }

    @Override
    public void setupTabs(Bundle intentExtras) {
        setTitle(R.string.user_profile_title);
        long currentUserId = getSessionId();
        long userId = intentExtras != null ? intentExtras.getLong("userId", currentUserId) : currentUserId;
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        addTab(R.string.user_profile_tab_info, "tab_info", UserProfileInfoFragment.class, args);
        addTab(R.string.user_profile_tab_statistics, "tab_statistics", UserProfileStatisticsFragment.class, args);
        if (userId == currentUserId) {
            addTab(R.string.user_profile_tab_history, "tab_history", UserProfileMoneyOperationsHistoryFragment.class, args);
        }
    }

    /** Adds one tab; subclasses may drop tabs or swap their fragment classes. */
    public void addTab(int tabId, String tag, Class fragmentClass, Bundle args) {
        addFragmentTab(getString(tabId), tag, fragmentClass, args);
    }
}
