/*
 * Listens to events for one tournament and hands most of them to the activity's handler2, so their
 * work runs on that handler's thread instead of the calling one. Each event becomes a small task
 * object built with this listener and a kind number. The public helper methods update the cached
 * tournamentInfo, the three list adapters and the activity views directly, on whatever thread
 * calls them.
 */
package unnamed;

import android.app.Dialog;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.views.TournamentInfoView;

import java.util.ArrayList;

public final class TournamentInfoListener extends TournamentListenerStub {
    public final TournamentInfoActivity activity;
    public final long tournamentId;
    /**
     * Adapter for member rows, filled by addMember.
     */
    public final MembersListAdapter tournamentState;
    public final TablesListAdapter tableState;
    /**
     * Adapter for prize rows, rebuilt by showPrizes.
     */
    public final PrizesListAdapter memberState;
    /**
     * Not assigned in this class; the helpers dereference it without a null check, so it must be
     * set before any of them runs.
     */
    public ITournamentInfo tournamentInfo;

    public TournamentInfoListener(TournamentInfoActivity tournamentInfoActivity, long tournamentId, MembersListAdapter memberListAdapter, TablesListAdapter tableListAdapter, PrizesListAdapter prizeListAdapter) {
        this.activity = tournamentInfoActivity;
        this.tournamentId = tournamentId;
        this.tournamentState = memberListAdapter;
        this.tableState = tableListAdapter;
        this.memberState = prizeListAdapter;
    }

    /**
     * Adds a row through AppUtils.addUnique, stores the member in the info's members map under
     * member.id, then asks the activity to schedule a sort.
     */
    public final void addMember(MemberRecord member) {
        MemberItem memberItem = new MemberItem(member, this.tournamentInfo);
        MembersListAdapter adapter = this.tournamentState;
        AppUtils.addUnique(adapter, memberItem);
        this.tournamentInfo.members.put(member.id, member);
        this.activity.scheduleMembersSort();
    }

    /**
     * TournamentEventTask kinds here: 0 registration opened, 1 closed, 2 started, 3 finished.
     */
    @Override
    public final void onRegistrationClosed(long tournamentId) {
        this.activity.handler2.post(new TournamentEventTask(this, 1));
    }

    /**
     * MemberValueTask kinds: 0 chips, 1 place, 2 table; the value is passed on as received.
     */
    @Override
    public final void onMemberPlaceChanged(long tournamentId, long memberId, long value) {
        this.activity.handler2.post(new MemberValueTask(this, memberId, value, 1));
    }

    @Override
    public final void onTournamentFinished(long tournamentId) {
        this.activity.handler2.post(new TournamentEventTask(this, 3));
    }

    /**
     * MemberInfoTask kind 0 is a registration, kind 1 an update.
     */
    @Override
    public final void onMemberRegistered(long tournamentId, IMemberInfo iMemberInfo) {
        this.activity.handler2.post(new MemberInfoTask(this, iMemberInfo, 0));
    }

    /**
     * Stores the table under table.id in the info's tables map, adds a row through
     * AppUtils.addUnique and refreshes the activity views.
     */
    public final void putTable(TournamentTableResponse.TableData table) {
        TournamentTableResponse.TableData previous = this.tournamentInfo.tables.put(table.id, table);
        TableItem tableItem = new TableItem(table);
        TablesListAdapter adapter = this.tableState;
        AppUtils.addUnique(adapter, tableItem);
        this.activity.refreshViews();
    }

    /**
     * TournamentStatusTask kind 1 carries the level and kind 0 the status.
     */
    @Override
    public final void onLevelChanged(int level, long tournamentId) {
        this.activity.handler2.post(new TournamentStatusTask(this, level, 1));
    }

    @Override
    public final void onMemberTableChanged(long tournamentId, long memberId, long value) {
        this.activity.handler2.post(new MemberValueTask(this, memberId, value, 2));
    }

    /**
     * breakTimeLeft is rewritten only when unset or different; the new break state is always
     * stored and pushed through setTournamentInfo, which redraws the info view.
     */
    public final void setBreakState(BreakState breakState, long breakTime) {
        ITournamentInfo info = this.tournamentInfo;
        TournamentDetails details = (TournamentDetails)info.data;
        if (!details.hasBreakTimeLeft || breakTime != details.breakTimeLeft) {
            details.hasBreakTimeLeft = true;
            details.breakTimeLeft = breakTime;
        }
        // elapsedRealtime is monotonic and counts time in deep sleep, so updateTime is unaffected
        // by wall-clock changes.
        info.updateTime = SystemClock.elapsedRealtime();
        details = (TournamentDetails)this.tournamentInfo.data;
        BreakState previousState = details.breakState;
        details.hasBreakState = true;
        details.breakState = breakState;
        this.setTournamentInfo(details);
        TournamentInfoView infoView = this.activity.infoView;
        // Only states other than BREAK_WAITING re-run updateBreak with the view's current
        // breakInfo.
        if (breakState != BreakState.BREAK_WAITING) {
            infoView.updateBreak(infoView.breakInfo);
            return;
        }
        infoView.getClass();
    }

    /**
     * Rebuilds the prize list: the adapter is cleared, cash names, currency and award values are
     * looked up once, and each prize place gets one PrizePlaceItem carrying those same values.
     */
    public final void showPrizes(ArrayList list) {
        PrizesListAdapter adapter = this.memberState;
        adapter.clear();
        TournamentProperty prizeCash = TournamentProperties.find(this.tournamentInfo, "prizecashname");
        String awardExtra = null;
        // A missing property leaves its name null; the items are still added.
        String prizeCashName = prizeCash != null ? prizeCash.value.text : null;
        TournamentProperty additionalPrizeCash = TournamentProperties.find(this.tournamentInfo, "additionalprizecashname");
        String additionalPrizeCashName = additionalPrizeCash != null ? additionalPrizeCash.value.text : null;
        ITournamentInfo info = this.tournamentInfo;
        CurrencyInfo currency = ((TournamentDetails)info.data).prizeSettings.currency;
        String currencyCode;
        String currencyTitle;
        // Without a currency both code and title stay null; prizeSettings itself is dereferenced,
        // so it must not be null.
        if (currency != null) {
            currencyCode = currency.code;
            currencyTitle = (String)currency.title;
        } else {
            currencyTitle = null;
            currencyCode = null;
        }
        TournamentProperty award = TournamentProperties.find(info, "awardname");
        String awardName = award != null ? award.value.text : null;
        TournamentProperty awardProperty = TournamentProperties.find(this.tournamentInfo, "awardname");
        if (awardProperty != null) {
            awardExtra = awardProperty.extra;
        }
        // The list is cast to prize place infos; another element type throws ClassCastException
        // while iterating.
        for (ITournamentPrizePlaceInfo prizePlace : (ArrayList<ITournamentPrizePlaceInfo>)list) {
            PrizePlaceItem item = new PrizePlaceItem();
            item.prizePlace = prizePlace;
            item.cashName = prizeCashName;
            item.additionalCashName = additionalPrizeCashName;
            item.currencyCode = currencyCode;
            item.currencyTitle = currencyTitle;
            item.awardName = awardName;
            item.awardExtra = awardExtra;
            adapter.add(item);
        }
        this.activity.getClass();
    }

    /**
     * MemberStatusTask takes status and memberId before the listener, unlike the other member
     * tasks.
     */
    @Override
    public final void onMemberStatusChanged(long tournamentId, int status, long memberId) {
        this.activity.handler2.post(new MemberStatusTask(status, memberId, this));
    }

    /**
     * TournamentTimeTask kinds: 0 start time, 1 registration start, 2 registration end, 3 level
     * time, 4 break time, 5 prize fund.
     */
    @Override
    public final void onLevelTimeChanged(long tournamentId, long value) {
        this.activity.handler2.post(new TournamentTimeTask(3, value, this));
    }

    @Override
    public final void onMemberChipsChanged(long tournamentId, long memberId, long value) {
        this.activity.handler2.post(new MemberValueTask(this, memberId, value, 0));
    }

    /**
     * Rebuy start and finish, addon start and finish, and pause are accepted with no action.
     */
    @Override
    public final void onRebuyStarted(long tournamentId) {
    }

    /**
     * MembersCountTask gets value, count and total; tournamentId is not forwarded.
     */
    @Override
    public final void onMembersCountChanged(int count, int total, long tournamentId, long value) {
        this.activity.handler2.post(new MembersCountTask(this, value, count, total));
    }

    @Override
    public final void onBreakTimeChanged(long tournamentId, long value) {
        this.activity.handler2.post(new TournamentTimeTask(4, value, this));
    }

    @Override
    public final void onStartTimeChanged(long tournamentId, long value) {
        this.activity.handler2.post(new TournamentTimeTask(0, value, this));
    }

    @Override
    public final void onRebuyFinished(long tournamentId) {
    }

    /**
     * TableInfoTask kind 0 is an added table, kind 1 an updated one.
     */
    @Override
    public final void onTableUpdated(long tournamentId, ITournamentTableInfo iTournamentTableInfo) {
        this.activity.handler2.post(new TableInfoTask(this, iTournamentTableInfo, 1));
    }

    /**
     * Replaces the info's data, redisplays the info and refreshes the views; it is not posted, so
     * it runs on the caller's thread.
     */
    public final void setTournamentInfo(TournamentDetails details) {
        ITournamentInfo info = this.tournamentInfo;
        info.data = details;
        TournamentInfoActivity tournamentInfoActivity = this.activity;
        tournamentInfoActivity.infoView.showInfo(info);
        tournamentInfoActivity.refreshViews();
    }

    @Override
    public final void onStatusChanged(int status, long tournamentId) {
        this.activity.handler2.post(new TournamentStatusTask(this, status, 0));
    }

    @Override
    public final void onRegistrationStartChanged(long tournamentId, long value) {
        this.activity.handler2.post(new TournamentTimeTask(1, value, this));
    }

    @Override
    public final void onMemberRebuy(long tournamentId, IMemberRebuyInfo iMemberRebuyInfo) {
        this.activity.handler2.post(new MemberRebuyTask(this, iMemberRebuyInfo));
    }

    @Override
    public final void onPrizeFundChanged(long tournamentId, long value) {
        this.activity.handler2.post(new TournamentTimeTask(5, value, this));
    }

    @Override
    public final void onTournamentStarted(long tournamentId) {
        this.activity.handler2.post(new TournamentEventTask(this, 2));
    }

    /**
     * The tournamentId argument of each callback is not compared with this value in this class.
     */
    @Override
    public final long getTournamentId() {
        return this.tournamentId;
    }

    /**
     * With showDialog, the dialog is built and shown through handler2, and it is
     * closed after delay ms. Otherwise the text is shown as a toast.
     */
    @Override
    public final void onNotification(long delay, boolean showDialog, String string) {
        final TournamentInfoActivity tournamentInfoActivity = this.activity;
        if (showDialog) {
            // Both branches post, so the dialog or toast is built on handler2's thread.
            tournamentInfoActivity.handler2.post(() -> {
                CharSequence title = tournamentInfoActivity.getText(R.string.tournament_notification_title);
                CharSequence charSequence = tournamentInfoActivity.getText(R.string.btn_ok);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(tournamentInfoActivity, R.style.Theme_Dialog_Alert);
                alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
                alertDialogBuilder.title = title;
                alertDialogBuilder.message = string;
                alertDialogBuilder.positiveText = charSequence;
                alertDialogBuilder.positiveListener = null;
                Dialog dialog = alertDialogBuilder.create();
                dialog.show();
                // Dismissal is posted to the same handler delay ms after the dialog is shown.
                tournamentInfoActivity.handler2.postDelayed(dialog::dismiss, delay);
            });
        } else {
            tournamentInfoActivity.handler2.post(() -> AppUtils.makeStyledToast(tournamentInfoActivity, string, Toast.LENGTH_LONG).show());
        }
    }

    @Override
    public final void onMemberUpdated(long tournamentId, IMemberInfo iMemberInfo) {
        this.activity.handler2.post(new MemberInfoTask(this, iMemberInfo, 1));
    }

    @Override
    public final void onUnsubscribed() {
        Log.e("TournamentInfoActivity", "UNHANDLED UNSUBSCRIBED - FIXME");
    }

    /**
     * TournamentListTask kind 0 is a received list, kind 1 an updated one.
     */
    @Override
    public final void onListUpdated(ArrayList arrayList, long tournamentId) {
        this.activity.handler2.post(new TournamentListTask(this, arrayList, 1));
    }

    @Override
    public final void onTableAdded(long tournamentId, ITournamentTableInfo iTournamentTableInfo) {
        this.activity.handler2.post(new TableInfoTask(this, iTournamentTableInfo, 0));
    }

    /**
     * Table counts go through UiUpdateRunnable with kind 5 rather than a tournament task.
     */
    @Override
    public final void onTablesCountChanged(int count, int total, long tournamentId) {
        this.activity.handler2.post(new UiUpdateRunnable(count, total, 5, this));
    }

    @Override
    public final void onAddonStarted(long tournamentId) {
    }

    @Override
    public final void onAddonFinished(long tournamentId) {
    }

    @Override
    public final void onRegistrationEndChanged(long tournamentId, long value) {
        this.activity.handler2.post(new TournamentTimeTask(2, value, this));
    }

    /**
     * Whole tournament info arrives through TournamentInfoTask, posted like the other events.
     */
    @Override
    public final void onTournamentInfo(ITournamentInfo iTournamentInfo) {
        this.activity.handler2.post(new TournamentInfoTask(this, iTournamentInfo));
    }

    @Override
    public final void onRegistrationOpened(long tournamentId) {
        this.activity.handler2.post(new TournamentEventTask(this, 0));
    }

    @Override
    public final void onPaused(long tournamentId) {
    }

    @Override
    public final void onListReceived(ArrayList arrayList, long tournamentId) {
        this.activity.handler2.post(new TournamentListTask(this, arrayList, 0));
    }
}
