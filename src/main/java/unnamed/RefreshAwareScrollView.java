/*
 * Scroll view that runs the platform's over-scroll, then passes each over-scroll and the scroll
 * range to its pull-to-refresh owner, returning the platform's result unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public final class RefreshAwareScrollView
extends ScrollView
{
	public final PullToRefreshScrollView pullView;

	public RefreshAwareScrollView(PullToRefreshScrollView pullToRefreshScrollView, Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		this.pullView = pullToRefreshScrollView;
	}

	@Override
	public final boolean overScrollBy(int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8, boolean bl)
	{
		int n9;
		boolean bl2 = super.overScrollBy(n, n2, n3, n4, n5, n6, n7, n8, bl);
		if (this.getChildCount() > 0) {
			// Range is the first child's height minus the height between the paddings, never below
			// zero: child 1200, view 800 and paddings 20 and 20 give 440.
			n9 = Math.max(0, this.getChildAt(0).getHeight() - (this.getHeight() - this.getPaddingBottom() - this.getPaddingTop()));
		} else {
			n9 = 0;
		}
		GeneralUtils.handleOverScrollSimple(this.pullView, n, n3, n2, n4, n9, bl);
		return bl2;
	}
}
