// Stand-in for unnamed.PeriodEventTask (media3's forwarded DRM keys event (0 loaded, 1 restored, 2
// removed), renamed in the bundled library fragments): only the members the bundled code calls.
package unnamed;

public class PeriodEventTask implements Runnable {
    final MultiTypeHolder holder;
    final android.util.Pair<Integer, PeriodId> at;
    final int kind;

    public PeriodEventTask(MultiTypeHolder holder, android.util.Pair<Integer, PeriodId> at, int kind) {
        this.holder = holder;
        this.at = at;
        this.kind = kind;
    }

    @Override
    public void run() {
        DrmSessionListener l = (DrmSessionListener) ((ListenerHolder) holder.second).listener;
        if (kind == 0) {
            l.onDrmKeysLoaded(at.first, at.second);
        } else if (kind == 1) {
            l.onDrmKeysRestored(at.first, at.second);
        } else {
            l.onDrmKeysRemoved(at.first, at.second);
        }
    }
}
