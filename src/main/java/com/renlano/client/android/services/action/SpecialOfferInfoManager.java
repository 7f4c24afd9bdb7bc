/*
 * Keeps the player's current special offer in memory, fetches new offers from the server, persists
 * tournament offers as Gson JSON in shared preferences, and notifies registered OfferListener
 * objects of each change. refreshSpecialOffer restores a stored offer when memory is empty;
 * otherwise it asks requestOfferIfNeeded for a regular offer whenever none is active. Any reply
 * from either request method, success or failure, goes to updateSpecialOfferInfo, which replaces
 * the held offer, rewrites or clears the stored copy and calls each listener. refreshSpecialOffer,
 * requestOfferIfNeeded, updateSpecialOfferInfo and onListenerAttached lock this instance. The lock
 * is reentrant, so their nested calls do not block, and server requests started from a refresh run
 * while it is held.
 */
package com.renlano.client.android.services.action;

import android.content.SharedPreferences;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.renlano.client.android.services.action.ISpecialOfferInfo.Type;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.OfferListener;
import unnamed.RemoteNotifierBase;
import unnamed.Request;
import unnamed.RequestException;
import unnamed.SpecialOfferRequest;
import unnamed.SpecialOfferResponse;
import unnamed.TournamentOfferRequest;
import unnamed.TournamentOfferResponse;

public final class SpecialOfferInfoManager extends RemoteNotifierBase {

    /**
     * Preferences key for the JSON copy; only non-REGULAR offers are ever written under it.
     */
    private static final String PREF_SPECIAL_OFFER_INFO = "SpecialOfferInfo";
    public ISpecialOfferInfo specialOfferInfo;
    public final ActionService client;

    public SpecialOfferInfoManager(ActionService client) {
        super(0);
        this.client = client;
    }

    public final ISpecialOfferInfo loadSpecialOfferInfo() {

        ISpecialOfferInfo result = null;

        // restore last known cached Special Offer info
        String serializedInfo = client.getSettings().preferences.getString(PREF_SPECIAL_OFFER_INFO, null);

        try
        {
            // A missing key gives a null string, and Gson returns null for null input, so the
            // absence of a stored offer yields null without an exception.
            result = new Gson().fromJson(serializedInfo, ISpecialOfferInfo.class);
        }
        catch (Exception e)
        {
            Log.e("b", "Can't load specialOfferInfo", e);
            // Removes the unreadable entry so later loads do not hit the same failure; the method
            // then returns null.
            storeSpecialOfferInfo(null);
        }

        return result;
    }

    /**
     * Requests special offer data from server to find out if there is a valid
     * special offer exists for this player. Returned special offer data
     * automatically updates internal {@link #specialOfferInfo} storage.
     */
    public final void requestSpecialOffer() {

        // Older servers get no request and no update, so the held offer is left as it is.
        if (client.getServerInfo().version < 5) return;

        try {
            SpecialOfferRequest offerRequest = new SpecialOfferRequest(8);
            Request request = new Request();
            request.hasSpecialOfferRequest = true;
            request.specialOfferRequest = offerRequest;
            // When the response is null, isResponseOk receives a null result instead of resp being
            // dereferenced.
            SpecialOfferResponse resp = (SpecialOfferResponse) client.requestSync(request, SpecialOfferResponse.class);
            ISpecialOfferInfo specialOffer = null;
            if (ActionService.isResponseOk(resp != null ? resp.result : null) )
            {
                Log.d("b", "Special Offer info request success");
                specialOffer = new ISpecialOfferInfo();
                // Offers from this request are always REGULAR, and set stamps the receive time as
                // now.
                specialOffer.set(Type.REGULAR, resp.contentName, resp.expireTimeout, resp.bonus, resp.careerTournamentName);
            }
            else
            {
                Log.d("b", "Special Offer info request failed");
            }

            // On failure null is passed, which clears the held offer and the stored copy and tells
            // listeners that there is no offer.
            updateSpecialOfferInfo(specialOffer);
        }
        catch (RequestException e)
        {
            // A RequestException leaves the held offer unchanged and is only logged.
            Log.w("b", "Can't request special offer info");
        }
    }

    /**
     * Requests special tournament offer data from server to find out if there
     * is a valid special tournament offer exists for this player.
     *
     * @param type The only {@link ISpecialOfferInfo.Type#LOOSE_ROUND_1} and
     *             {@link ISpecialOfferInfo.Type#LOOSE_FINAL_ROUND} types are
     *             possible.
     * @param tournamentName The tournament name to participate in the
     *                       tournament round in.
     */
    public final void requestSpecialTournamentOffer(Type type, String tournamentName) {

        if (client.getServerInfo().version < 5) return;

        try {
            TournamentOfferRequest req = new TournamentOfferRequest();
            req.hasTournamentName = true; req.tournamentName = tournamentName;

            // finalRound is true only for LOOSE_FINAL_ROUND; any other type, REGULAR included,
            // sends false.
            req.hasFinalRound = true; req.finalRound = (type == Type.LOOSE_FINAL_ROUND);
            Request request = new Request();
            request.hasSpecialTournamentOfferRequest = true;
            request.specialTournamentOfferRequest = req;
            TournamentOfferResponse resp = (TournamentOfferResponse) client.requestSync(request, TournamentOfferResponse.class);
            ISpecialOfferInfo specialOffer = null;
            if (ActionService.isResponseOk(resp != null ? resp.result : null))
            {
                Log.d("b", "Special Tournament Offer request success");
                specialOffer = new ISpecialOfferInfo();
                // The stored type comes from the reply's finalRound flag, not from the type that
                // was asked for.
                specialOffer.set(resp.finalRound ? Type.LOOSE_FINAL_ROUND : Type.LOOSE_ROUND_1,
                        resp.contentName, resp.expireTimeout, resp.bonus, resp.careerTournamentName);
            }
            else
            {
                Log.d("b", "Special Tournament Offer request failed");
            }

            updateSpecialOfferInfo(specialOffer);
        }
        catch (RequestException e)
        {
            Log.w("b", "Can't request special tournament offer info");
        }
    }

    /**
     * Restores the stored special offer data when none is held in memory, or
     * requests a new special offer when there is no active one.
     */
    public final void refreshSpecialOffer() {
        synchronized (this) {
            // When memory is empty, the stored copy is tried first, with a fallback to a server
            // request if it is missing or no longer active.
            if (specialOfferInfo == null) {
                ISpecialOfferInfo info = loadSpecialOfferInfo();
                if (info != null && info.isActive()) {
                    updateSpecialOfferInfo(info);
                }
                else
                {
                    requestOfferIfNeeded(Type.REGULAR, null);
                }
            }
            else if (!specialOfferInfo.isActive())
            {
                // A held offer that has expired or been consumed is replaced by requesting a new
                // REGULAR one.
                requestOfferIfNeeded(Type.REGULAR, null);
            }
        }
    }

    public final synchronized void updateSpecialOfferInfo(ISpecialOfferInfo specialOfferInfo) {

        Log.d("b", "handleSpecialOfferInfoChanged: " + specialOfferInfo);

        this.specialOfferInfo = specialOfferInfo;

        // Only tournament offers are persisted. A REGULAR offer or null removes the stored entry,
        // so a regular offer lives in memory only.
        if (specialOfferInfo == null || (specialOfferInfo.getType() != Type.REGULAR))
            storeSpecialOfferInfo(specialOfferInfo);
        else
            storeSpecialOfferInfo(null);

        // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed during
        // the loop do not disturb it.
        for (OfferListener l : (CopyOnWriteArraySet<OfferListener>) listeners) {
            try
            {
                // Each listener's RemoteException is caught and logged, so the remaining listeners
                // are still notified.
                l.onSpecialOfferInfoChanged(this.specialOfferInfo);
            }
            catch (RemoteException e)
            {
                Log.e("b", "Error during notifying the listener", e);
            }
        }
    }

    public final void storeSpecialOfferInfo(ISpecialOfferInfo specialOfferInfo) {

        SharedPreferences preferences = client.getSettings().preferences;
        if (specialOfferInfo != null)
        {
            try
            {
                // apply writes asynchronously. A serialization failure is logged, and the previous
                // entry stays in place.
                preferences.edit().putString(PREF_SPECIAL_OFFER_INFO,
                        new Gson().toJson(specialOfferInfo)).apply();
            }
            catch (Exception e)
            {
                Log.e("b", "Can't store specialOfferInfo: " + specialOfferInfo, e);
            }
        }
        else
        {
            preferences.edit().remove(PREF_SPECIAL_OFFER_INFO).apply();
        }
    }

    public final void requestOfferIfNeeded(Type type, String contentName) {
        synchronized (this) {
            // An offer counts only while isActive holds; an expired or consumed offer gives null
            // here.
            Type activeOfferType = (specialOfferInfo != null && specialOfferInfo.isActive()) ? specialOfferInfo.getType() : null;

            // request a new offer only when no offer is active
            if (activeOfferType == null) {
                Log.d("b", "handleSpecialOfferRequest: requesting special offer: " + type);
                // Any type other than the three, including null, sends no request and leaves only
                // the log line above.
                if (type == Type.REGULAR)
                    requestSpecialOffer();
                else if (type == Type.LOOSE_ROUND_1 || type == Type.LOOSE_FINAL_ROUND)
                    requestSpecialTournamentOffer(type, contentName);
            } else
                Log.d("b", "handleSpecialOfferRequest: we're not eligible to request special offer: " + type + " current: " + activeOfferType);
        }
    }

    @Override
    public final void onListenerAttached(Object o) {
        OfferListener listener = (OfferListener) o;
        // notify the newly registered listener about special offer info
        synchronized (this) {
            try
            {
                // This runs under the lock that updateSpecialOfferInfo also takes, so the new
                // listener gets the offer as it stands between updates, never partway through one.
                listener.onSubscribed(specialOfferInfo);
            }
            catch (RemoteException e)
            {
                Log.e("b", "Error during subscribing the listener", e);
            }
        }
    }

    @Override
    public final void onListenerDetached(IInterface ii) {
        OfferListener listener = (OfferListener) ii;
        try
        {
            // A RemoteException from the detached listener is logged and not rethrown.
            listener.onUnsubscribed();
        }
        catch (RemoteException e)
        {
            Log.e("b", "Error during unsubscribing the listener", e);
        }
    }
}
