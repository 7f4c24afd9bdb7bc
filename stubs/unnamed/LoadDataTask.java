// Stand-in for unnamed.LoadDataTask (media3's forwarded format event (0 upstream discarded, 1
// downstream format), renamed in the bundled library fragments): only the members the bundled code
// calls.
package unnamed;

public class LoadDataTask implements Runnable {
    final MultiTypeHolder holder;
    final android.util.Pair<Integer, PeriodId> at;
    final LoadData data;
    final int kind;

    public LoadDataTask(MultiTypeHolder holder, android.util.Pair<Integer, PeriodId> at, LoadData data, int kind) {
        this.holder = holder;
        this.at = at;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaLoadListener l = (MediaLoadListener) ((ListenerHolder) holder.second).listener;
        if (kind == 0) {
            l.onUpstreamDiscarded(at.first, at.second, data);
        } else {
            l.onDownstreamFormatChanged(at.first, at.second, data);
        }
    }
}
