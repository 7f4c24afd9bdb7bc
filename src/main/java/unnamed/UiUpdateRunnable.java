/*
 * Runnable that applies a stored pair of ints to target, with kind choosing the target type and
 * what the ints mean. The branches update double-bonus pricing, forward a GL surface size, set a
 * horizontal list selection, drop a pending request, record a requested size, and update
 * tournament table counts.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import it.sephiroth.android.library.widget.HListView;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class UiUpdateRunnable implements Runnable {

    public final Object target;
    /**
     * x and y mean different things per kind: sizes, a position and offset, or a category and
     * request id.
     */
    public int x;
    public int y;
    public final int kind;

    public UiUpdateRunnable(int x, int y, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.x = x;
        this.y = y;
    }

    /**
     * Leaves x and y at 0 until set, so by default the list selects position 0 at offset 0.
     */
    public UiUpdateRunnable(HListView target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DoubleBonusWatcher holder = (DoubleBonusWatcher) this.target;
                PlaceholderViews views = holder.fragment.priceAdapter;
                // Valid only when both values are positive: x = 2, y = 0 gives false.
                boolean isValid = this.x > 0 && this.y > 0;
                boolean changed = views.doubleBonusActive != isValid;
                if (changed) {
                    views.doubleBonusActive = isValid;
                    views.notifyDataSetChanged();
                }
                // started is set after the first run, so the first run only updates the adapter
                // and never reloads prices.
                if (changed && holder.started) {
                    Log.d("AppServiceFragment", "handlePurchaseDoubleBonusInfoChange: refreshing price list");
                    BuyJagMoneyFragment frag = holder.fragment;
                    frag.priceAdapter.reloadPrices();
                    CashierActivity activity = (CashierActivity) frag.getActivity();
                    // Prices are refreshed only while the activity exists and has a bonus mode.
                    if (activity != null && activity.bonusMode != null) {
                        frag.refreshPrices(activity.bonusMode);
                    }
                }
                holder.started = true;
                break;
            case 1:
                GlRenderThread holder1 = (GlRenderThread) this.target;
                // The stored gl object is cast to GL10, and x and y are passed as width and
                // height.
                holder1.renderer.onSurfaceChanged((GL10) holder1.gl, this.x, this.y);
                break;
            case 2:
                HListView listView = (HListView) this.target;
                listView.setSelectionFromLeft(this.x, this.y);
                break;
            case 3:
                PendingRequests holder3 = (PendingRequests) this.target;
                SparseArray entries = holder3.requestsByCategory;
                int category = this.x;
                List list = (List) entries.get(category);
                // Boxing with Integer.valueOf makes this remove the value y, not the element at
                // index y.
                if (list != null && list.remove(Integer.valueOf(this.y))) {
                    holder3.notifyChanged(-1);
                    // An emptied category is dropped from the SparseArray, so get returns null for
                    // it afterwards.
                    if (list.isEmpty()) {
                        entries.remove(category);
                    }
                }
                break;
            case 4:
                SizeRequest holder5 = (SizeRequest) this.target;
                // Nothing is recorded while the host is detached.
                if (holder5.host.attached) {
                    SizeRequest holder4 = (SizeRequest) this.target;
                    holder4.width = this.x;
                    holder4.height = this.y;
                    holder4.unbounded = false;
                    int wx = holder4.width;
                    int wy = holder4.height;
                    // unbounded is true only when both sides are Integer.MAX_VALUE: (MAX_VALUE,
                    // 500) leaves it false.
                    if (wx == Integer.MAX_VALUE) {
                        if (wy == Integer.MAX_VALUE) {
                            holder4.unbounded = true;
                        }
                    }
                    SizeRequest holder2 = (SizeRequest) this.target;
                    holder2.host.onSizeChanged();
                }
                break;
            default:
                TournamentInfoListener holder7 = (TournamentInfoListener) this.target;
                // The details object is changed in place and then passed back through
                // setTournamentInfo.
                TournamentDetails info = (TournamentDetails) holder7.tournamentInfo.data;
                int currentCount = info.tablesCount;
                int newCount = this.x;
                int currentTotal = info.tablesTotal;
                int newTotal = this.y;
                // The info is rewritten and republished only when the table counts changed. The
                // has* flags mark both fields as set.
                if (currentCount != newCount || currentTotal != newTotal) {
                    info.hasTablesCount = true;
                    info.tablesCount = newCount;
                    info.hasTablesTotal = true;
                    info.tablesTotal = newTotal;
                    holder7.setTournamentInfo(info);
                }
                break;
        }
    }
}
