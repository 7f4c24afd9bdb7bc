/*
 * Declares the callbacks by which the service reports one tournament's changes to a listener that
 * may live in another process. TournamentEventsListenerProxy carries each call over a binder, and
 * TournamentEventHandler calls onTournamentInfo, onMemberUpdated, onTableUpdated and
 * onListReceived. Every callback may throw RemoteException when the far side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

/**
 * Receives the events of one subscribed tournament. Transaction codes follow the declaration
 * order: getTournamentId is 1, onTournamentInfo 2 and so on.
 */
public interface TournamentEventsListener extends IInterface {
    /**
     * The proxy writes this string as the interface token at the head of every transaction parcel.
     */
    String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.TournamentEventsListener";

    /**
     * Handlers compare this with an event's tournament id to decide whether the listener gets the
     * event.
     */
    long getTournamentId() throws RemoteException;

    void onTournamentInfo(ITournamentInfo info) throws RemoteException;
    /**
     * Argument order is not uniform: here the tournament id comes last, while in the timing,
     * member and table callbacks it comes first. The proxy writes arguments in declared order, so
     * swapping two changes the wire layout.
     */
    void onStatusChanged(int status, long tournamentId) throws RemoteException;
    void onLevelChanged(int level, long tournamentId) throws RemoteException;
    void onRegistrationOpened(long tournamentId) throws RemoteException;
    void onRegistrationClosed(long tournamentId) throws RemoteException;
    void onTournamentStarted(long tournamentId) throws RemoteException;
    void onTournamentFinished(long tournamentId) throws RemoteException;
    void onPaused(long tournamentId) throws RemoteException;
    void onRebuyStarted(long tournamentId) throws RemoteException;
    void onRebuyFinished(long tournamentId) throws RemoteException;
    void onAddonStarted(long tournamentId) throws RemoteException;
    void onAddonFinished(long tournamentId) throws RemoteException;
    void onStartTimeChanged(long tournamentId, long value) throws RemoteException;
    void onRegistrationStartChanged(long tournamentId, long value) throws RemoteException;
    void onRegistrationEndChanged(long tournamentId, long value) throws RemoteException;
    void onLevelTimeChanged(long tournamentId, long value) throws RemoteException;
    void onBreakTimeChanged(long tournamentId, long value) throws RemoteException;
    void onPrizeFundChanged(long tournamentId, long value) throws RemoteException;
    void onMembersCountChanged(int count, int total, long tournamentId, long value) throws RemoteException;
    void onTablesCountChanged(int count, int total, long tournamentId) throws RemoteException;
    void onMemberRegistered(long tournamentId, IMemberInfo member) throws RemoteException;
    void onMemberUpdated(long tournamentId, IMemberInfo member) throws RemoteException;
    void onMemberStatusChanged(long tournamentId, int status, long memberId) throws RemoteException;
    void onMemberChipsChanged(long tournamentId, long memberId, long value) throws RemoteException;
    void onMemberPlaceChanged(long tournamentId, long memberId, long value) throws RemoteException;
    void onMemberTableChanged(long tournamentId, long memberId, long value) throws RemoteException;
    void onMemberRebuy(long tournamentId, IMemberRebuyInfo rebuy) throws RemoteException;
    void onTableAdded(long tournamentId, ITournamentTableInfo table) throws RemoteException;
    void onTableUpdated(long tournamentId, ITournamentTableInfo table) throws RemoteException;
    /**
     * The list is raw; TournamentEventHandler passes ITournamentPrizePlaceInfo items, and the
     * proxy writes it with Parcel.writeList before the id.
     */
    void onListReceived(ArrayList list, long tournamentId) throws RemoteException;
    void onListUpdated(ArrayList list, long tournamentId) throws RemoteException;
    /**
     * Carries no tournament id, unlike the callbacks above it.
     */
    void onNotification(long delay, boolean showDialog, String text) throws RemoteException;
    /**
     * Takes no arguments; its transaction holds only the interface token.
     */
    void onUnsubscribed() throws RemoteException;
}
