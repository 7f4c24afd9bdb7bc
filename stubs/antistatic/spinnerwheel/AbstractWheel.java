// Stand-in for the spinnerwheel library (antistatic.spinnerwheel, not served): a cyclic wheel of
// adapter items that can be set to an item or turned over a number of items, telling its
// listeners. The short names (b, j) are the library internals the app's code uses.
package antistatic.spinnerwheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

/**
 * Keeps the current item b and a float scroll position, and rebuilds the item views around that
 * position on each layout. setCurrentItem jumps at once and tells the changing listeners, while
 * scrollToItem animates the position and then sets the item and tells the scrolling listeners.
 * Unlike the library, whose wheel is cyclic only when asked and otherwise ignores an out-of-range
 * index, this stub always wraps the index by the item count: with 5 items, -1 becomes 4.
 */
public abstract class AbstractWheel extends ViewGroup {

    /** The current item. */
    public int b;
    public WheelViewAdapter pagerAdapter;
    public int visibleItems = 3;
    /** Scroll position in items (b while at rest). */
    public float position;
    public ValueAnimator animator;
    public final ArrayList<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    public final ArrayList<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    public final ArrayList<View> cache = new ArrayList<View>();
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            j(false);
        }

        @Override
        public void onInvalidated() {
            j(true);
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(observer);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        j(true);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public final int count() {
        return pagerAdapter != null ? pagerAdapter.itemCount() : 0;
    }

    public final int wrap(int index) {
        int n = count();
        return n == 0 ? 0 : ((index % n) + n) % n;
    }

    public void setCurrentItem(int index) {
        if (animator != null) {
            animator.cancel();
        }
        setItem(wrap(index));
        position = b;
        requestLayout();
    }

    public final void setItem(int index) {
        int old = b;
        b = index;
        if (old != index) {
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
        }
    }

    /** Turns the wheel forward over itemsToScroll items in time ms, slowing down at the end. */
    public void scrollToItem(int itemsToScroll, int time) {
        if (animator != null) {
            animator.cancel();
        }
        final int start = b;
        for (OnWheelScrollListener l : scrollingListeners) {
            l.onScrollingStarted(this);
        }
        animator = ValueAnimator.ofFloat(start, start + itemsToScroll);
        animator.setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                position = (Float) a.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                setItem(wrap(start + itemsToScroll));
                position = b;
                requestLayout();
                for (OnWheelScrollListener l : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
                    l.onScrollingFinished(AbstractWheel.this);
                }
            }
        });
        animator.start();
    }

    /** Lays the item views out again (library name); clearCaches also drops the reusable views. */
    public void j(boolean clearCaches) {
        if (clearCaches) {
            cache.clear();
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            cache.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int n = count();
        if (n == 0) {
            return;
        }
        int width = r - l;
        int itemHeight = Math.max(1, (bottom - t) / visibleItems);
        int first = (int) Math.floor(position);
        float frac = position - first;
        int centre = visibleItems / 2;
        for (int k = -centre - 1; k <= centre + 1; k++) {
            View convert = cache.isEmpty() ? null : cache.remove(cache.size() - 1);
            View item = pagerAdapter.getItem(wrap(first + k), convert, this);
            LayoutParams lp = item.getLayoutParams() != null ? item.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
            addViewInLayout(item, -1, lp, true);
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            // The current item sits in the middle row; later items come from below.
            int y = Math.round((centre - k + frac) * itemHeight);
            item.layout(0, y, width, y + itemHeight);
        }
    }
}
