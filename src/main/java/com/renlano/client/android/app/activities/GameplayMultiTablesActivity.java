/*
 * Hosts several tables in a ViewPager and decides when the activity may jump on its own to a table
 * that is waiting for the player. A jump is gated by the shared holders list and the queue of
 * pending fragments: while auto-switch is off the activity itself sits in holders, and turning it
 * on removes that hold, after which tryToAutoSwitch selects the page of the first pending fragment
 * and then holds that fragment. Preference changes, clicks on the auto-switch button and onCreate
 * all lead into tryToAutoSwitch, which also refreshes the icon and shows a toast when the
 * effective setting flips. Table updates from the parent class are pushed slot by slot into the
 * adapter.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.DialogClickHandler;
import unnamed.TablePagerAdapter;
import unnamed.TablePagerItem;

public class GameplayMultiTablesActivity extends GameplayActivity {

    /**
     * Index into pendingFragments of the next table to switch to; the queue is served from its
     * head.
     */
    public static final int DEFAULT_INDEX = 0;

    // when set, a single holder that is the first pending fragment does not block switching
    public boolean holdSingleHolder = true;
    // fragments waiting to be switched to
    public final ArrayList<Fragment> pendingFragments = new ArrayList<>();
    // objects that postpone automatic table switching
    public final ArrayList<Object> holders = new ArrayList<>();

    public ViewPager pager;
    public TablePagerAdapter pagerAdapter;
    /**
     * Four table container views from the layout, indexed by the same table index that
     * setActiveTable2 receives, so that index must stay between 0 and 3.
     */
    public View[] activeTableViews;

    public ImageButton autoSwitchButton;
    /**
     * Last effective setting seen by tryToAutoSwitch; it is compared with the fresh value so the
     * toast appears only when the setting changes, not on every call.
     */
    public boolean autoSwitchEnabled;
    /**
     * Computes the effective setting once, then either releases the activity's own hold or adds
     * it. A switch happens only when the activity was itself a holder that has just been removed,
     * no other holder remains and something is pending. For example, enabling with holders=[this]
     * and pending=[F] selects F's page (unless F is already shown) and leaves holders=[F]. A
     * second call while still enabled removes nothing and does not switch again.
     */
    public final void tryToAutoSwitch() {
        boolean autoSwitchEnabled = isAutoSwitchEnabled();
        updateAutoSwitchIcon();
        if (autoSwitchEnabled) {
            boolean removed = holders.remove(this);
            if (removed) Log.d("AutoSwitch", "holder removed " + this);
            if (removed) {
                Log.d("AutoSwitch", "tryToAutoSwitch hasHold=" + hasHolders() + " hasPending=" + !pendingFragments.isEmpty()
                        + " holders: " + holders + " pending: " + pendingFragments);
                if (!hasHolders() && !pendingFragments.isEmpty()) {
                    Fragment pending = pendingFragments.get(DEFAULT_INDEX);
                    // Stays -1 if no adapter item holds the pending fragment, and that value is
                    // still passed to selectPosition.
                    int index = -1;
                    if (pending != getCurrentFragment()) {
                        for (int i = 0; i < pagerAdapter.items.size(); i++) {
                            TablePagerItem item = pagerAdapter.items.get(i);
                            // Items are refreshed up to and including the matching one; items
                            // after the match are not touched.
                            item.refresh();
                            if (pending == item.fragment) {
                                index = item.position;
                                break;
                            }
                        }
                        pagerAdapter.selectPosition(index, true);
                    }
                    // Holding the shown fragment blocks further automatic switches until it leaves
                    // holders; with holdSingleHolder set, hasHolders ignores it while it is still
                    // the head of pendingFragments.
                    addHolder(pending); // hold the pending fragment
                }
            }
        }
        else {
            // addHolder skips duplicates, so repeated calls while disabled keep a single entry for
            // the activity.
            addHolder(this); // prevent auto switching to new table
        }

        // The field is updated only here, after the hold logic, so the toast reports changes in
        // the combined local and global setting.
        if (this.autoSwitchEnabled != autoSwitchEnabled) {
            this.autoSwitchEnabled = autoSwitchEnabled;
            int strResourceId = autoSwitchEnabled ? R.string.auto_switch_tables_toast_msg_enabled : R.string.auto_switch_tables_toast_msg_disabled;
            AppUtils.makeStyledToast(this, getResources().getText(strResourceId), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With holdSingleHolder set, a lone holder that is the same object as the first pending
     * fragment does not count as blocking. So holders=[F] with pending=[F, G] gives false, while
     * holders=[G] with pending=[F], or any two holders, gives true. Empty holders always gives
     * false.
     */
    public final boolean hasHolders() {
        int holdersNum = holders.size();
        if (holdersNum != 0) {
            if ((holdSingleHolder && holdersNum == 1) && !pendingFragments.isEmpty()) {
                // disregard if the only holder is the pending fragment
                return holders.get(0) != pendingFragments.get(0);
            }
            else return true;
        }
        else {
            return false;
        }
    }

    public final boolean isAutoSwitchEnabled() {
        // The local toggle and the global preference must both be on.
        return app.isAutoSwitchEnabledLocal() && app.isAutoSwitchEnabledGlobal();
    }

    /**
     * Picks one of three icons: enabled when both flags are on, paused when only the global flag
     * is on, disabled whenever the global flag is off. The button can be null before onCreate
     * looks it up.
     */
    public final void updateAutoSwitchIcon() {
        boolean both = isAutoSwitchEnabled();
        boolean autoSwitchEnabledGlobal = app.isAutoSwitchEnabledGlobal();

        int resourceId;
        if (both) {
            resourceId = R.drawable.ic_auto_switch_tables_enabled;
        }
        else {
            if (autoSwitchEnabledGlobal) {
                resourceId = R.drawable.ic_auto_switch_tables_paused;
            }
            else {
                resourceId = R.drawable.ic_auto_switch_tables_disabled;
            }
        }
        if (autoSwitchButton != null) {
            autoSwitchButton.setImageResource(resourceId);
        }
    }

    @Override
    public final Fragment getCurrentFragment() {
        int index = pager.getCurrentItem();
        // Returns null when the pager position is outside the adapter's count, for example when
        // there are no pages.
        if (index >= 0 && index < pager.getAdapter().getCount()) {
            return pagerAdapter.getItem(index);
        }
        return null;
    }

    @Override
    public final Fragment getTableFragment(long tableId) {
        // Linear search by table id over the adapter items; the first match wins, and null is
        // returned when no item has that id.
        for (int i = 0; i < pagerAdapter.items.size(); i++) {
            TablePagerItem item = pagerAdapter.items.get(i);
            if (item.table.tableId == tableId) {
                return item.fragment;
            }
        }
        return null;
    }

    @Override
    public final void onTableChanged(Table table, int index) {
        setActiveTable2(table, index);
    }

    /**
     * Puts the table, which may be null as the log allows, into the adapter slot at index and then
     * refreshes the icon.
     */
    public final void setActiveTable2(Table table, int index) {
        Log.i("GameplayMultiTablesActivity", "setActiveTable(" + index + ")=" + (table == null ? null : table.tableId));
        pagerAdapter.setGameFrame(index, table);
        View tableContainer = activeTableViews[index];
        updateAutoSwitchIcon();
    }

    @Override
    public final void onTablesUpdated(Table[] tables) {
        // Table i goes to slot i, so the array order decides the page order. Afterwards the page
        // named by the intent's activeTableIndex is selected, or -1 when the extra is absent.
        for (int i = 0; i < tables.length; i++) {
            Table table = tables[i];
            setActiveTable2(table, i);
        }
        int tableIndex = getIntent().getIntExtra("activeTableIndex", -1);
        pagerAdapter.selectPosition(tableIndex, false);
    }

    public final void addHolder(Object holder) {
        // The duplicate check keeps each holder counted once, which the size test in hasHolders
        // relies on.
        if (!holders.contains(holder)) {
            holders.add(holder);
            Log.d("AutoSwitch", "holder added " + holder);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // onCreate copies this position back into the intent as activeTableIndex, and
        // onTablesUpdated then selects that page.
        outState.putInt("viewpagerpos", pagerAdapter.currentPosition);
        // During a configuration change the adapter's fragments are removed in one transaction,
        // skipping null slots. The commit must come before super.onSaveInstanceState, because
        // committing after the state is saved throws.
        if (isChangingConfigurations()) {
            // detach the table fragments before the configuration change
            FragmentTransaction transaction = pagerAdapter.fragmentManager.beginTransaction();
            for (Fragment fragment : pagerAdapter.fragments) {
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            transaction.commit();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, pager and adapter are set up only when the activity is neither changing
        // configuration nor finishing; otherwise these fields stay null.
        if (!isChangingConfigurations() && !isFinishing()) {
            setContentView(R.layout.active_tables);

            pager = (ViewPager)findViewById(R.id.pager);
            // Keeps three pages on each side of the current one alive, so with four table slots
            // every page stays created.
            pager.setOffscreenPageLimit(3);

            FragmentManager fm = getFragmentManager();
            pagerAdapter = new TablePagerAdapter(this, fm);

            activeTableViews = new View[4];
            activeTableViews[0] = findViewById(R.id.active_table_1);
            activeTableViews[1] = findViewById(R.id.active_table_2);
            activeTableViews[2] = findViewById(R.id.active_table_3);
            activeTableViews[3] = findViewById(R.id.active_table_4);

            pager.setAdapter(pagerAdapter);

            if (savedInstanceState != null) {
                // Falls back to 0 when no position was saved.
                int viewPagerPos = savedInstanceState.getInt("viewpagerpos", 0);
                getIntent().putExtra("activeTableIndex", viewPagerPos);
            }

            autoSwitchButton = (ImageButton) findViewWithClick(R.id.autoSwitchTables);
            // Seeded before tryToAutoSwitch so that the first call shows no toast.
            autoSwitchEnabled = isAutoSwitchEnabled();
            // If auto-switch is off, this puts the activity into holders; if it is on, nothing is
            // removed, so no switch happens yet.
            tryToAutoSwitch();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The parent handles the click first; only the auto-switch button goes on from here.
        if (v == null || v.getId() != R.id.autoSwitchTables) return;

        BaseApplication app = this.app;
        // The local toggle is flipped only while the global flag is on (both flags on implies
        // this). Otherwise a confirm dialog is shown, whose handler gets the application and the
        // code 3.
        if (isAutoSwitchEnabled() || app.isAutoSwitchEnabledGlobal()) {
            boolean autoSwitchEnabledLocal = !app.isAutoSwitchEnabledLocal();
            app.setAutoSwitchEnabledLocal(autoSwitchEnabledLocal);
            tryToAutoSwitch();
        }
        else {
            AppUtils.showConfirmDialog(this, R.string.auto_switch_tables_prompt_title, getString(R.string.auto_switch_tables_prompt_msg),
                    new DialogClickHandler(app, 3));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String action = intent.getAction();
        // Only join-game and open-active-table actions move the pager; matching by suffix ignores
        // any prefix on the action name.
        if (action.endsWith("ACTION_JOIN_GAME") || action.endsWith("ACTION_OPEN_ACTIVE_TABLE")) {
            int tableIndex = intent.getIntExtra("activeTableIndex", -1);
            pagerAdapter.selectPosition(tableIndex, false);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the global flag key triggers a recheck; the local toggle goes through onClick
        // instead.
        if ("auto_switch_tables_enabled_global".equals(key)) {
            tryToAutoSwitch();
        }
    }

}
