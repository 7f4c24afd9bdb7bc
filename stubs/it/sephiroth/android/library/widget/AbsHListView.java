// Stand-in for the HListView library (it.sephiroth.android.library.widget, not served): a plain
// horizontal list of adapter views that scrolls and flings sideways and reports item clicks. The
// short field names are the library internals that fragments of the app's code read.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import unnamed.HorizontalItemClickListener;
import unnamed.ListScroller;

/**
 * A horizontal adapter list that lays out one child per adapter item side by side, scrolls by
 * drags, flings and clamped jumps, and hands a tap on an item to the click listener; onLayout sets
 * contentWidth, which bounds every scroll through maxScroll.
 */
public abstract class AbsHListView extends AdapterView<ListAdapter> {

    /** The adapter. */
    public ListAdapter J;
    /** Selected position, -1 for none. */
    public int m = -1;
    /** Active pointer id, -1 when no finger is down. */
    public int J0 = -1;
    /** Velocity tracker of the current touch. */
    public VelocityTracker j0;
    /** Minimum and maximum fling velocity (px/s). */
    public int F0;
    public int G0;
    /** Touch state: 3 after a fling ended. */
    public int g0;
    public int mTouchMode = -1;
    public boolean mDataChanged;
    /** Smooth scroller to a position, made on first use. */
    public ListScroller l0;

    public HorizontalItemClickListener itemClickListener;
    public final OverScroller scroller;
    public final int touchSlop;
    public float downX;
    public float lastX;
    public boolean dragging;
    public int contentWidth;
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            updateEmptyView();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public AbsHListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        F0 = vc.getScaledMinimumFlingVelocity();
        G0 = vc.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        setWillNotDraw(false);
    }

    @Override
    public ListAdapter getAdapter() {
        return J;
    }

    /** The adapter (library name). */
    public final Adapter c() {
        return J;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (J != null) {
            J.unregisterDataSetObserver(observer);
        }
        J = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        mDataChanged = true;
        scrollTo(0, 0);
        updateEmptyView();
        requestLayout();
    }

    /** As AdapterView does: the empty view, when one is set, shows instead of the list while it has no items. */
    private void updateEmptyView() {
        View empty = getEmptyView();
        if (empty != null) {
            boolean none = J == null || J.isEmpty();
            empty.setVisibility(none ? VISIBLE : GONE);
            setVisibility(none ? GONE : VISIBLE);
        }
    }

    public void setOnItemClickListener(HorizontalItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public View getSelectedView() {
        return m >= 0 && m < getChildCount() ? getChildAt(m) : null;
    }

    @Override
    public void setSelection(int position) {
        m = position;
        if (position >= 0 && position < getChildCount()) {
            scrollToClamped(getChildAt(position).getLeft());
        }
    }

    public void setSelectionFromLeft(int position, int x) {
        m = position;
        if (position >= 0 && position < getChildCount()) {
            scrollToClamped(getChildAt(position).getLeft() - x);
        }
    }

    public void scrollListBy(int dx) {
        scrollToClamped(getScrollX() + dx);
    }

    public void smoothScrollToPosition(int position) {
        if (position >= 0 && position < getChildCount()) {
            int target = Math.max(0, Math.min(getChildAt(position).getLeft(), maxScroll()));
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /** Position of a child view (library name), -1 when it is not an item of this list. */
    public final int e(View view) {
        return indexOfChild(view);
    }

    /** Item click (library name): the listener hears it, or else the AdapterView's item click listener. */
    public final boolean M(View view, int position, long id) {
        if (itemClickListener == null) {
            return performItemClick(view, position, id);
        }
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        itemClickListener.onItemClick(this, view, position);
        return true;
    }

    /** Item long click (library name): no long-click listener is kept, so it is not handled. */
    public final boolean N(int position, View view) {
        return false;
    }

    public final int maxScroll() {
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    public final void scrollToClamped(int x) {
        scrollTo(Math.max(0, Math.min(x, maxScroll())), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's size is taken whatever the measure mode, so wrap_content does not fit the
        // items, unlike the library's list, which measures its children for that case.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every adapter item is made anew on each layout, with no view to reuse, and kept as a
        // child, unlike the library, which makes and recycles only the items on screen; a child's
        // index is thus its adapter position, which getSelectedView, setSelection and e rely on.
        removeAllViewsInLayout();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        int x = getPaddingLeft();
        int count = J != null ? J.getCount() : 0;
        for (int i = 0; i < count; i++) {
            View child = J.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, lp, true);
            int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + height);
            x += child.getMeasuredWidth();
        }
        contentWidth = x - getPaddingLeft();
        mDataChanged = false;
        scrollToClamped(getScrollX());
        View empty = getEmptyView();
        if (empty != null) {
            empty.setVisibility(count == 0 ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (j0 == null) {
            j0 = VelocityTracker.obtain();
        }
        j0.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                J0 = ev.getPointerId(0);
                downX = lastX = ev.getX();
                dragging = false;
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollListBy((int) (lastX - ev.getX()));
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    j0.computeCurrentVelocity(1000, G0);
                    float v = j0.getXVelocity(J0);
                    if (Math.abs(v) >= F0) {
                        scroller.fling(getScrollX(), 0, (int) -v, 0, 0, maxScroll(), 0, 0);
                        postInvalidateOnAnimation();
                    }
                } else {
                    int x = (int) ev.getX() + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (x >= child.getLeft() && x < child.getRight()) {
                            M(child, i, J != null ? J.getItemId(i) : i);
                            break;
                        }
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                J0 = -1;
                dragging = false;
                j0.recycle();
                j0 = null;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollToClamped(scroller.getCurrX());
            postInvalidateOnAnimation();
        } else if (g0 != 3 && !dragging) {
            g0 = 3;
        }
    }
}
