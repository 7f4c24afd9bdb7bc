package com.renlano.client.android.app.activities;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * Base {@link Activity} subclass for implementing {@link TabActivity}-like activities with {@link AppService}
 * set up. Contains {@link LocalActivityManager} and {@link TabHost} for nested Activities in tabs.
 *
 * This class manage and save/restore current selected tab.
 */
public class BaseAppServiceTabActivity extends BaseAppServiceActivity {

    /**
     * Hosts the nested tab activities; each lifecycle call of this activity is forwarded to it.
     */
    public LocalActivityManager activityManager;
    public TabHost tabHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BaseAppServiceTabActivity", "onCreate()");

        // false means several tab activities may stay alive at once, not only the current one.
        activityManager = new LocalActivityManager(this, false);
        // Must run before the TabHost is set up with this manager, which can already happen from
        // setContentView in a subclass.
        activityManager.dispatchCreate(savedInstanceState);
    }

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        Log.i("BaseAppServiceTabActivity", "onContentChanged()");
        // Forgets the old TabHost so the one in the new content is looked up and set up again.
        tabHost = null; // reset tabHost so that it is looked up in the new content
        ensureTabHost();
    }

    /**
     * contentId must name a view inside the TabHost's content area.
     */
    public final void addTab(int contentId, String tabTitle, String tabTag) {
        ensureTabHost();
        LayoutInflater inflater = getLayoutInflater();
        View indicator = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
        TextView textView = (TextView) indicator.findViewById(R.id.tab_indicator_label);
        textView.setText(tabTitle);
        tabHost.addTab(tabHost.newTabSpec(tabTag) // tag
            .setIndicator(indicator) // label
            .setContent(contentId)); // id
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Selecting by tag works only if the tabs were already added, normally in the subclass
            // onCreate.
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // save currently selected tab so that we can restore it after screen rotation
        outState.putString("tab", tabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activityManager.dispatchDestroy(isFinishing());
    }

    @Override
    public final void onPause() {
        super.onPause();
        activityManager.dispatchPause(isFinishing());
    }

    @Override
    public final void onResume() {
        super.onResume();
        activityManager.dispatchResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        activityManager.dispatchStop();
    }

    /**
     * Requires content with a TabHost under android.R.id.tabhost; setup binds it to the nested
     * activity manager.
     */
    public final void ensureTabHost() {
        if (tabHost == null) {
            Log.i("BaseAppServiceTabActivity", "creating TabHost");
            tabHost = (TabHost) findViewById(android.R.id.tabhost);
            tabHost.setup(activityManager);
        }
    }
}
