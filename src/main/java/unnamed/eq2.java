/*
 * Accessibility delegate whose behaviour depends on kind. With kind 1, a NestedScrollView is
 * reported as a ScrollView. Its events carry the scroll position, and its node info gets scroll
 * actions for each direction that is still open. Scroll forward and backward actions move it by
 * one visible page. With kind 0, node info comes from the wrapped delegate a, and views marked not
 * important for accessibility lose their parent; events and actions go to the base class.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

public final class eq2 extends j4 {
    public final int d;

    public eq2(int kind) {
        this.d = kind;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.d) {
            case 1:
                super.c(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The event counts as scrollable only when m() is positive. MaxScrollY is set to
                // m(), while MaxScrollX repeats the current X.
                accessibilityEvent.setScrollable(nestedScrollView.m() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.m());
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void d(View view, f5 info) {
        switch (this.d) {
            case 0:
                this.a.onInitializeAccessibilityNodeInfo(view, info.a);
                int[] drawerArray = DrawerLayout.D;
                WeakHashMap viewMap = fi7.a;
                // views hidden from accessibility get no parent
                if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
                    // Importance 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS and 2
                    // is IMPORTANT_FOR_ACCESSIBILITY_NO.
                    info.a.setParent(null);
                    return;
                }
                return;
            default:
                this.a.onInitializeAccessibilityNodeInfo(view, info.a);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                info.h(ScrollView.class.getName());
                if (nestedScrollView.isEnabled()) {
                    int m = nestedScrollView.m();
                    // Actions are added only for an enabled view with m() above 0. a5.j and a5.k
                    // are added when getScrollY is above 0, and a5.i and a5.l while getScrollY is
                    // below m().
                    if (m > 0) {
                        info.a.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            info.b(a5.j);
                            info.b(a5.k);
                        }
                        if (nestedScrollView.getScrollY() < m) {
                            info.b(a5.i);
                            info.b(a5.l);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public boolean g(View view, int action, Bundle arguments) {
        switch (this.d) {
            case 1:
                // The base class gets the action first. The scroll handling runs only if the base
                // class returns false, and a disabled view then handles nothing.
                if (!super.g(view, action, arguments)) {
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    if (!nestedScrollView.isEnabled()) {
                        return false;
                    }
                    int height = nestedScrollView.getHeight();
                    Rect rect = new Rect();
                    // The page height is the visible on-screen part when the view has no transform
                    // and is visible; otherwise it is the full height.
                    if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                        height = rect.height();
                    }
                    // 4096 is ACTION_SCROLL_FORWARD. The target is one page, less top and bottom
                    // padding, further down, capped at m(). For example, scrollY 0, height 800,
                    // paddings of 20 and m() of 500 give min(760, 500) = 500.
                    if (action == 4096 || action == android.R.id.accessibilityActionScrollDown) {
                        int min = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.m());
                        // Being at the target already means nothing moves, so the action is
                        // reported as not handled.
                        if (min == nestedScrollView.getScrollY()) {
                            return false;
                        }
                        // x receives the change in X that brings scrollX to 0 and the change in Y
                        // that reaches the target.
                        nestedScrollView.x(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    // 8192 is ACTION_SCROLL_BACKWARD. The target is one page up, but not below 0:
                    // scrollY 300 with a 760 page gives max(-460, 0) = 0.
                    if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                        int max = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                        if (max == nestedScrollView.getScrollY()) {
                            return false;
                        }
                        nestedScrollView.x(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
                return true;
            default:
                return super.g(view, action, arguments);
        }
    }
}
