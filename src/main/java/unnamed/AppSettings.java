package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Values of the logged-in session that many screens show: nick, user id, chips, league, career
 * level and premium state. Each change is told to the ChipsBalanceListeners under its key
 * ("nick", "totalchips", "careerInfo", "leagueInfo", "premiumAccountInfo", "locale"...). While
 * updates are switched off (a mini-game or prize animation still has to show the result) the
 * changes are held back and told, last value per key, once updates are on again.
 */
public class AppSettings {

    /** Set once the login screen has been shown in this process. */
    public static boolean loginShown;

    /** A league the user plays in; shown in the lobby. */
    public static class League {
        public String name;

        public League(String name) {
            this.name = name;
        }
    }

    public volatile long userId;
    public volatile String nick;
    public volatile android.net.Uri photoUri;
    public volatile long totalChips;
    /** The language the app runs in (the settings' language choice changes it). */
    public volatile String language = java.util.Locale.getDefault().getLanguage();
    public volatile boolean animatedSmilesEnabled = true;

    public volatile League league;
    public volatile int leaguePlace;
    /** Time left of the league round when received, and when that was (ms). */
    public volatile long leagueTimeLeft;
    public volatile long leagueTimeReceived;

    public volatile int careerLevel;
    /** Progress to the next level, 0..100. */
    public volatile int careerProgress;
    public volatile int previousLevel;
    public volatile int previousLevelProgress;
    public volatile long careerInfoChangeTime;

    public volatile boolean premium;
    public volatile boolean isTrial;
    public volatile boolean isTrialAvailable;
    public volatile long trialExpirationTime;
    public volatile int premiumBonus;

    public final CopyOnWriteArrayList<ChipsBalanceListener> listeners = new CopyOnWriteArrayList<ChipsBalanceListener>();
    public boolean updatesEnabled = true;
    public final Map<String, Object> heldChanges = new LinkedHashMap<String, Object>();

    public final void addListener(ChipsBalanceListener listener) {
        listeners.addIfAbsent(listener);
    }

    public final void removeListener(ChipsBalanceListener listener) {
        listeners.remove(listener);
    }

    public final void setNick(String nick) {
        this.nick = nick;
        setValue(nick, "nick");
    }

    public final void setUserId(long userId) {
        this.userId = userId;
        setValue(userId, "userId");
    }

    public final void setTotalChips(long totalChips) {
        this.totalChips = totalChips;
        setValue(totalChips, "totalchips");
    }

    /** The previous level is kept, so a screen can animate from it to the new one. */
    public final void setCareerInfo(int level, int progress) {
        synchronized (this) {
            previousLevel = careerLevel;
            previousLevelProgress = careerProgress;
            careerLevel = level;
            careerProgress = progress;
            careerInfoChangeTime = System.currentTimeMillis();
        }
        setValue(this, "careerInfo");
    }

    /** league is null when the user is in no league. */
    public final void setLeagueInfo(League league, int place, long timeLeft) {
        synchronized (this) {
            this.league = league;
            leaguePlace = place;
            leagueTimeLeft = timeLeft;
            leagueTimeReceived = System.currentTimeMillis();
        }
        setValue(this, "leagueInfo");
    }

    public final void setPremiumInfo(boolean premium, boolean trial, boolean trialAvailable, long trialExpirationTime, int premiumBonus) {
        synchronized (this) {
            this.premium = premium;
            isTrial = trial;
            isTrialAvailable = trialAvailable;
            this.trialExpirationTime = trialExpirationTime;
            this.premiumBonus = premiumBonus;
        }
        setValue(this, "premiumAccountInfo");
    }

    /** Tells the listeners that the value under key changed, or holds it while updates are off. */
    public final void setValue(Object value, String key) {
        synchronized (this) {
            if (!updatesEnabled) {
                heldChanges.remove(key);
                heldChanges.put(key, value);
                return;
            }
        }
        notifyListeners(value, key);
    }

    /** Off holds changes back; on delivers the held ones in the order they first came. */
    public final void setUpdatesEnabled(boolean enabled) {
        LinkedHashMap<String, Object> held;
        synchronized (this) {
            updatesEnabled = enabled;
            if (!enabled || heldChanges.isEmpty()) {
                return;
            }
            held = new LinkedHashMap<String, Object>(heldChanges);
            heldChanges.clear();
        }
        for (Map.Entry<String, Object> e : held.entrySet()) {
            notifyListeners(e.getValue(), e.getKey());
        }
    }

    public final void notifyListeners(Object value, String key) {
        for (ChipsBalanceListener listener : listeners) {
            listener.onValueChanged(value, key);
        }
    }
}
