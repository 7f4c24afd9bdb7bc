package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;

import unnamed.TabContentViewFactory;
import unnamed.TabInfo;

/**
 * Base {@link Activity} subclass for implementing {@link TabActivity}-like activities with {@link AppService}
 * set up. Contains {@link TabHost} for fragments in tabs.
 *
 * This class automatically manage current tab and save/restore it.
 */
public abstract class BaseAppServiceTabFragmentActivity extends BaseAppServiceActivity
        implements TabHost.OnTabChangeListener {

    /**
     * tabs maps each tab tag to its fragment info; currentTab is the tab whose fragment is shown.
     */
    public TabHost tabHost;
    public final HashMap<String, TabInfo> tabs = new HashMap<String, TabInfo>();
    public TabInfo currentTab = null;
    public boolean rememberCurrentTab;

    /**
     * Subclasses add their tabs here through addFragmentTab, before the remembered tab is
     * restored.
     */
    public abstract void setupTabs(Bundle intentExtras);
    public abstract View createContentView(LayoutInflater inflater, ViewGroup root);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The decor view is passed only as the root for inflation; the view is attached by
        // setContentView.
        View content = createContentView(getLayoutInflater(), (ViewGroup) getWindow().getDecorView());
        setContentView(content);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();

        setupTabs(getIntent().getExtras());

        // With rememberCurrentTab, the tab last stored in preferences is selected if it still
        // exists. Otherwise the TabHost's current tab is shown.
        if (!tabs.isEmpty()) {
            // Restore the wanted tab. If no wanted, set current to the first tab
            String currentTabId = null;
            if (rememberCurrentTab) {
                currentTabId = preferences.getString(getClass().getSimpleName().concat("_key_cur_tab"), null);
                if (currentTabId != null) {
                    tabHost.setCurrentTabByTag(currentTabId);
                    String newCurrentTabId = tabHost.getCurrentTabTag();
                    if (currentTabId.equals(newCurrentTabId)) {
                        // onTabChanged is called manually because tab can unable to be changed in
                        // tabHost.setCurrentTabByTag() method, but for activity we must to always
                        // force call onTabChanged() method of our listener.
                        onTabChanged(currentTabId);
                    } else {
                        // The remembered tag no longer names a tab, so the current tab is used
                        // instead.
                        currentTabId = null;
                    }
                }
            }
            if (currentTabId == null) { // in any case if current tab was not set up
                onTabChanged(tabHost.getCurrentTabTag());
            }
        }
        // Registered last, so the selections above never reach onTabChanged through the TabHost;
        // each is forwarded by hand exactly once.
        tabHost.setOnTabChangedListener(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // save currently selected tab so that we can restore it after the screen rotation
        outState.putString("tab", tabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        final TabInfo newTab = tabs.get(tabId);
        // An unknown tag gives null: the old fragment is hidden and nothing is shown.
        if (currentTab != newTab) {
            final FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (currentTab != null) {
                Fragment currentFragment = currentTab.fragment;
                if (currentFragment != null) {
                    // Hidden rather than removed, so its state is kept for a later switch back.
                    ft.hide(currentFragment); // cache current active Fragment
                }
            }
            if (newTab != null) {
                Fragment newFragment = newTab.fragment;
                if (newFragment == null) {
                    // Created on first selection and added under the tab tag, which addFragmentTab
                    // uses to find it again after a restore.
                    newFragment = newTab.fragment = Fragment.instantiate(this, newTab.fragmentClass.getName(), newTab.args);
                    ft.add(R.id.realtabcontent, newFragment, newTab.tag);
                } else {
                    ft.show(newFragment);
                }
            }
            currentTab = newTab;
            // State loss is allowed because a tab can change after state was saved. Pending
            // transactions run at once so the fragment is ready, and any failure there is ignored.
            ft.commitAllowingStateLoss();
            try {
                fm.executePendingTransactions();
            } catch (Throwable e) {
                // ignored
            }
        }
        // Stored on every call, even when the tab did not change; commit() writes synchronously.
        if (rememberCurrentTab) {
            preferences.edit().putString(getClass().getSimpleName().concat("_key_cur_tab"), tabId).commit();
        }
    }

    @SuppressWarnings("unused")
    public void addTabFromResource(int resId, String tabTag, Class<?> fragmentClass, Bundle fragmentArgs) {
        addFragmentTab(getString(resId), tabTag, fragmentClass, fragmentArgs);
    }

    /**
     * Add dynamic/recyclable Fragment to the TabHost.
     * An already existing Fragment for the tab is hidden until its tab is selected.
     */
    public final void addFragmentTab(String label, String tabTag, Class<?> clss, Bundle args) {
        TabHost.TabSpec tabSpec = createTabSpec(label, tabTag);

        // just mark current fragment for this tab
        TabInfo tab = new TabInfo();
        tab.tag = tabTag;
        tab.fragmentClass = clss;
        tab.args = args;

        tabSpec.setContent(new TabContentViewFactory(this));

        final String tag = tabSpec.getTag();
        // Check to see if we already have a fragment for this tab, probably from a previously saved state
        tab.fragment = getFragmentManager().findFragmentByTag(tag);
        // A fragment restored from saved state starts hidden so only the selected tab shows;
        // onTabChanged shows it again.
        if (tab.fragment != null && !tab.fragment.isHidden()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.hide(tab.fragment);
            ft.commit();
            getFragmentManager().executePendingTransactions();
        }

        // A repeated tag replaces the earlier entry in tabs.
        tabs.put(tag, tab);
        tabHost.addTab(tabSpec);
    }

    public TabHost.TabSpec createTabSpec(String label, String tabTag) {
        return createTabSpecWithIndicator(R.layout.tab_indicator, R.id.tab_indicator_label,
                label, tabTag);
    }

    public final TabHost.TabSpec createTabSpecWithIndicator(int layoutResId, int labelResId, String tabTitle, String tabTag) {
        View tabIndicator = getLayoutInflater().inflate(layoutResId, tabHost.getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(labelResId);
        title.setText(tabTitle);
        return tabHost.newTabSpec(tabTag)
            .setIndicator(tabIndicator);
    }

    /**
     * Helper for copy content of an arbitrary {@link Bundle} to new {@link Bundle}.
     */
    @SuppressWarnings("unused")
    public static Bundle copyOrNewBundle(Bundle bundle) {
        // Always returns a new Bundle, so callers can change it without touching the argument.
        if (bundle == null) {
            return new Bundle();
        } else {
            return new Bundle(bundle);
        }
    }
}
