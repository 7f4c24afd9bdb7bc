// Stand-in for unnamed.IntEventTask (media3's forwarded DRM session acquired event, renamed in the
// bundled library fragments): only the members the bundled code calls.
package unnamed;

public class IntEventTask implements Runnable {
    final MultiTypeHolder holder;
    final android.util.Pair<Integer, PeriodId> at;
    final int value;
    final int kind;

    public IntEventTask(MultiTypeHolder holder, android.util.Pair<Integer, PeriodId> at, int value, int kind) {
        this.holder = holder;
        this.at = at;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DrmSessionListener) ((ListenerHolder) holder.second).listener).onDrmSessionAcquired(at.first, at.second, value);
    }
}
