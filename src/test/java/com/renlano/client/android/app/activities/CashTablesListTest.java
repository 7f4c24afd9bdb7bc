/*
 * Opens the chips cash tables list from the lobby and checks it against the tables the GameServer
 * holds. It also creates a table, applies the full and empty filters and the stake wheel, and
 * checks that closing the list removes its listener. rows waits until the list's adapter holds the
 * expected number of tables, then returns their names. waitFor moves the main looper's clock in
 * small steps with real sleeps in between, so delayed filter work and server replies both arrive.
 * chipsTables is what the list should show before any filter: the server's tables with chips
 * money.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CashTables;
import standin.GameServer;
import unnamed.CashTableItem;
import unnamed.IntentFactory;
import unnamed.TableGameServiceStub;

/**
 * The cash tables list from the lobby: the server's tables, a new table, the full / empty filters
 * and the stake wheel.
 */
@RunWith(RobolectricTestRunner.class)
public class CashTablesListTest {

    /**
     * Set by openList, so chipsTables reads the same server the list is connected to.
     */
    private GameServer server;

    /** Logs in as a guest and opens the chips tables list from the lobby. */
    private Activity openList() throws Exception {
        server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        lobby.startActivity(IntentFactory.createIntent("ACTION_SHOW_CHIPS_CASH_TABLES"));
        // The trailing lambda is a callback that does nothing.
        return Start.host(lobby, "TPCashTablesListActivity", opened -> { });
    }

    /** The table names the list shows, once they are as many as expected. */
    private static List<String> rows(Activity list, int expected) throws Exception {
        // android.R.id.list is the platform's id for a list screen's ListView.
        ListView view = (ListView) list.findViewById(android.R.id.list);
        ViewGroup filters = (ViewGroup) list.findViewById(R.id.filters);
        // The filters row must be filled in too, so the wheels exist when tests turn them. On
        // timeout, the second lambda reports the row count that was reached.
        waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() == expected
                && filters.getChildCount() > 0,
                () -> view.getAdapter() == null ? "no adapter" : view.getAdapter().getCount() + " rows");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // Names come from the adapter's items, not from row views, so the list does not need
            // to be laid out.
            names.add(((CashTableItem) view.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        waitFor(condition, () -> "");
    }

    /**
     * The deadline is 20 s of real time. Each pass moves the looper's clock 20 ms and checks the
     * condition before sleeping.
     */
    private static void waitFor(BooleanSupplier condition, Supplier<String> state) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // The main looper's clock moves with the real one, so delayed work (the list's
            // filter pass) comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out " + state.get());
    }

    private List<CashTables.CashTable> chipsTables() {
        List<CashTables.CashTable> result = new ArrayList<>();
        for (CashTables.CashTable table : server.tables.tables) {
            // Only tables with chips money are kept.
            if (table.money == CashTables.CHIPS) {
                result.add(table);
            }
        }
        return result;
    }

    @Test
    public void listShowsTheServersChipsTablesAndACreatedOne() throws Exception {
        Activity list = openList();
        List<CashTables.CashTable> chips = chipsTables();
        List<String> names = rows(list, chips.size());
        for (CashTables.CashTable table : chips) {
            assertTrue(names + " lacks " + table.name, names.contains(table.name));
        }

        list.startActivity(new Intent(list, CreateClubCashTableActivity.class));
        Activity create = Start.host(list, "CreateClubCashTableActivity", opened -> { });
        ViewGroup wheels = (ViewGroup) create.findViewById(R.id.filters);
        // The create screen has two wheels: the stake and the number of seats.
        waitFor(() -> wheels.getChildCount() == 2);
        // Stake 200/400 (the third of 20, 100, 400, 2000), two seats (the first of 2, 4, 5).
        ((AbstractWheel) wheels.getChildAt(0)).setCurrentItem(2);
        ((AbstractWheel) wheels.getChildAt(1)).setCurrentItem(0);
        create.findViewById(R.id.btn_ok).performClick();
        // The create screen finishes once the table is made.
        waitFor(create::isFinishing);

        // The list must grow by exactly one row.
        names = rows(list, chips.size() + 1);
        // The new table is the last one in the server's list.
        CashTables.CashTable created = server.tables.tables.get(server.tables.tables.size() - 1);
        // A big blind of 400 matches the 200/400 stake chosen on the first wheel.
        assertEquals(400, created.bigBlind);
        assertEquals(2, created.seats.length);
        assertTrue(names + " lacks " + created.name, names.contains(created.name));
    }

    @Test
    public void filtersHideFullThenEmptyTables() throws Exception {
        Activity list = openList();
        List<CashTables.CashTable> chips = chipsTables();
        rows(list, chips.size());
        BaseApplication app = (BaseApplication) list.getApplication();

        // Written with commit, so the preference is stored before the list re-filters.
        app.preferences.edit().putBoolean("key_settings_cash_tables_show_full", false).commit();
        int notFull = 0;
        int neither = 0;
        for (CashTables.CashTable table : chips) {
            int taken = table.taken();
            // A table is not full while it has a free seat. It is "neither" when it also has at
            // least one player. For three 2-seat tables with 0, 1 and 2 players, notFull is 2 and
            // neither is 1.
            notFull += taken < table.seats.length ? 1 : 0;
            neither += taken < table.seats.length && taken > 0 ? 1 : 0;
        }
        // The server's tables must include a full one and an empty one. Otherwise neither filter
        // would change the count, and the test would prove nothing.
        assertTrue(notFull < chips.size() && neither < notFull);
        rows(list, notFull);

        // Both filters are now off, so only tables that are neither full nor empty remain.
        app.preferences.edit().putBoolean("key_settings_cash_tables_show_empty", false).commit();
        rows(list, neither);
    }

    @Test
    public void stakeWheelShowsOnlyThatStakesTables() throws Exception {
        Activity list = openList();
        List<CashTables.CashTable> chips = chipsTables();
        rows(list, chips.size());
        // The stake wheel: all stakes, then 10/20, 50/100...; the list subscribes again for 50/100.
        ViewGroup wheels = (ViewGroup) list.findViewById(R.id.filters);
        ((AbstractWheel) wheels.getChildAt(0)).setCurrentItem(2);
        List<String> expected = new ArrayList<>();
        for (CashTables.CashTable table : chips) {
            // The tables at the 50/100 stake.
            if (table.bigBlind == 100) {
                expected.add(table.name);
            }
        }
        List<String> names = rows(list, expected.size());
        // rows already waited for exactly as many rows as expected, so this shows they are the
        // right tables.
        assertTrue(names.containsAll(expected));
    }

    @Test
    public void closedListLeavesNoTableEventsListener() throws Exception {
        Activity list = openList();
        rows(list, chipsTables().size());
        // The listener set of the table game service that the screen's app service exposes.
        Set<?> listeners = ((TableGameServiceStub) ((BaseAppServiceActivity) list).service.getTableGameService())
                .gameService.eventListeners.listeners;
        // The open list has registered at least one listener.
        assertFalse(listeners.isEmpty());
        // Back: the screen finishes and the host takes it down; as on a device, unbinding the
        // service does not report it disconnected.
        shadowOf(list.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        list.onBackPressed();
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Instrumentation drives the rest of the lifecycle by hand, in the order pause, stop,
        // destroy.
        host.callActivityOnPause(list);
        host.callActivityOnStop(list);
        host.callActivityOnDestroy(list);
        // The set must empty once the screen is destroyed.
        waitFor(listeners::isEmpty, () -> listeners + " still listen");
    }
}
