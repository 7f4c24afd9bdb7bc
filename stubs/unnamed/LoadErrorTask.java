// Stand-in for unnamed.LoadErrorTask (media3's forwarded load error, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public class LoadErrorTask implements Runnable {
    final MultiTypeHolder holder;
    final android.util.Pair<Integer, PeriodId> at;
    final LoadInfo info;
    final LoadData data;
    final java.io.IOException error;
    final boolean canceled;
    final int kind;

    public LoadErrorTask(MultiTypeHolder holder, android.util.Pair<Integer, PeriodId> at, LoadInfo info, LoadData data, java.io.IOException error, boolean canceled, int kind) {
        this.holder = holder;
        this.at = at;
        this.info = info;
        this.data = data;
        this.error = error;
        this.canceled = canceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MediaLoadListener) ((ListenerHolder) holder.second).listener).onLoadError(at.first, at.second, info, data, error, canceled);
    }
}
