// Stand-in for unnamed.DrmSessionListener (media3's DrmSessionEventListener, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public interface DrmSessionListener {
    void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state);

    void onDrmKeysLoaded(int windowIndex, PeriodId periodId);

    void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error);

    void onDrmKeysRestored(int windowIndex, PeriodId periodId);

    void onDrmKeysRemoved(int windowIndex, PeriodId periodId);
}
