// Stand-in for unnamed.LoadEventTask (media3's forwarded load event (0 started, 1 completed, 2
// canceled), renamed in the bundled library fragments): only the members the bundled code calls.
package unnamed;

public class LoadEventTask implements Runnable {
    final MultiTypeHolder holder;
    final android.util.Pair<Integer, PeriodId> at;
    final LoadInfo info;
    final LoadData data;
    final int kind;

    public LoadEventTask(MultiTypeHolder holder, android.util.Pair<Integer, PeriodId> at, LoadInfo info, LoadData data, int kind) {
        this.holder = holder;
        this.at = at;
        this.info = info;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaLoadListener l = (MediaLoadListener) ((ListenerHolder) holder.second).listener;
        if (kind == 0) {
            l.onLoadStarted(at.first, at.second, info, data);
        } else if (kind == 1) {
            l.onLoadCompleted(at.first, at.second, info, data);
        } else {
            l.onLoadCanceled(at.first, at.second, info, data);
        }
    }
}
