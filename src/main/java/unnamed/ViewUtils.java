package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.ArrayList;
import java.util.List;


/**
 * Small helpers for finding views, setting their texts and visibility, and converting positions
 * between views.
 */
public final class ViewUtils {

    /** Handler of the main thread, for posting UI work from anywhere. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final long FADE_DURATION = 200L;
    private static final float DISABLED_ALPHA = 0.5f;

    private ViewUtils() {
    }

    // ---- inflating and finding

    /** Inflates a layout with the parent's layout params, without attaching it. */
    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /** Adds to the list every view in the tree (root included) whose tag equals the given one. */
    public static void findViewsWithTag(View root, Object tag, List<View> out) {
        if (root == null) {
            return;
        }
        Object viewTag = root.getTag();
        if (viewTag != null && viewTag.equals(tag)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                findViewsWithTag(group.getChildAt(i), tag, out);
            }
        }
    }

    public static void collectViewsByTag(View root, Object tag, List<View> out) {
        findViewsWithTag(root, tag, out);
    }

    /** Every view in the tree (root included) that is an instance of the type, in tree order. */
    public static <T> ArrayList<T> findViewsByType(View root, Class<T> type) {
        ArrayList<T> out = new ArrayList<T>();
        collectByType(root, type, out);
        return out;
    }

    public static <T> ArrayList<T> findAllViews(View root, Class<T> type) {
        return findViewsByType(root, type);
    }

    private static <T> void collectByType(View view, Class<T> type, List<T> out) {
        if (view == null) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectByType(group.getChildAt(i), type, out);
            }
        }
    }

    // ---- click listeners; each returns the child found, or null

    public static View setClickListener(View root, int id, View.OnClickListener listener) {
        View child = root.findViewById(id);
        if (child != null) {
            child.setOnClickListener(listener);
        }
        return child;
    }

    public static View setOnClickListener(View root, int id, View.OnClickListener listener) {
        return setClickListener(root, id, listener);
    }

    public static View bindClick(View root, int id, View.OnClickListener listener) {
        return setClickListener(root, id, listener);
    }

    public static View setChildClickListener(View root, int id, View.OnClickListener listener) {
        return setClickListener(root, id, listener);
    }

    // ---- texts

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** Sets the text of the child with the given id, if it is a TextView. */
    public static void setText(View root, int id, CharSequence text) {
        View child = root == null ? null : root.findViewById(id);
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }

    /** Sets a formatted string resource as the text. */
    public static void setText(TextView view, int resId, Object... args) {
        if (view != null) {
            view.setText(view.getContext().getString(resId, args));
        }
    }

    public static void setFormattedText(TextView view, int resId, Object... args) {
        setText(view, resId, args);
    }

    public static void setChildText(View root, int id, CharSequence text) {
        setText(root, id, text);
    }

    public static void setString(View root, int id, CharSequence text) {
        setText(root, id, text);
    }

    public static void setValue(View root, int id, CharSequence text) {
        setText(root, id, text);
    }

    public static void setCaption(View root, int id, CharSequence text) {
        setText(root, id, text);
    }

    public static void setIntText(View root, int id, int value) {
        setText(root, id, String.valueOf(value));
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextResource(TextView view, int resId) {
        if (view != null) {
            view.setText(resId);
        }
    }

    /** Shows the value as text, or hides the view (GONE) when the value is null. */
    public static void setTextOrHide(TextView view, Object value) {
        if (view == null) {
            return;
        }
        if (value == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(value instanceof CharSequence ? (CharSequence) value : String.valueOf(value));
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Child variant of setTextOrHide. */
    public static void setTextOrGone(View root, int id, CharSequence text) {
        View child = root.findViewById(id);
        if (child instanceof TextView) {
            setTextOrHide((TextView) child, text);
        }
    }

    /** Number as text, or an empty text when null; the view stays visible. */
    public static void setTextOrNull(TextView view, Integer value) {
        setText(view, value == null ? "" : String.valueOf(value));
    }

    public static void setIntegerText(TextView view, Integer value) {
        setTextOrNull(view, value);
    }

    public static void setNumber(TextView view, Integer value) {
        setTextOrNull(view, value);
    }

    /** Text of the badge (a child tagged "badge") inside the view with the given id; null hides it. */
    public static void setBadgeText(View root, int id, String badge) {
        View tab = root.findViewById(id);
        if (tab == null) {
            return;
        }
        View badgeView = tab.findViewWithTag("badge");
        if (badgeView instanceof TextView) {
            setTextOrHide((TextView) badgeView, badge);
        }
    }

    // ---- enabled state

    /** Enables or disables the view and, for a group, all of its descendants. */
    public static void setEnabled(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    public static void setViewEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /** Enabled state plus a dimmed look when disabled. */
    public static void setActive(View view, boolean active) {
        if (view != null) {
            view.setEnabled(active);
            view.setAlpha(active ? 1.0f : DISABLED_ALPHA);
        }
    }

    public static void setTextEnabled(TextView view, boolean enabled) {
        setActive(view, enabled);
    }

    // ---- visibility

    /** VISIBLE or GONE. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** VISIBLE or GONE, optionally with a fade. */
    public static void setVisible(View view, boolean visible, boolean animate) {
        if (view == null) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.animate().cancel();
        if (view.getVisibility() == visibility) {
            view.setAlpha(1.0f);
            return;
        }
        if (!animate) {
            view.setAlpha(1.0f);
            view.setVisibility(visibility);
        } else if (visible) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(FADE_DURATION).start();
        } else {
            final View target = view;
            view.animate().alpha(0.0f).setDuration(FADE_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    target.setVisibility(View.GONE);
                    target.setAlpha(1.0f);
                }
            }).start();
        }
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setShown(View view, boolean shown, boolean animate) {
        setVisible(view, shown, animate);
    }

    public static void changeVisibility(View view, boolean visible, boolean animate) {
        setVisible(view, visible, animate);
    }

    public static void showOrHide(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setDisplayed(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** VISIBLE or INVISIBLE, so the layout keeps the view's space. */
    public static void setVisibleInvisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Shows or hides the progress view (android.R.id.progress) inside the root. */
    public static void animateVisibility(View root, boolean progressVisible, boolean animate) {
        if (root != null) {
            setVisible(root.findViewById(android.R.id.progress), progressVisible, animate);
        }
    }

    /** Gives the view one visibility and its siblings the other. */
    public static void switchVisibility(View view, int visibility, int siblingsVisibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                View sibling = group.getChildAt(i);
                if (sibling != view) {
                    sibling.setVisibility(siblingsVisibility);
                }
            }
        }
    }

    public static void setVisibility(View view, int visibility, int siblingsVisibility) {
        switchVisibility(view, visibility, siblingsVisibility);
    }

    /** Gives the group's first child one visibility and the other children the other. */
    public static void setChildrenVisibility(View container, int firstVisibility, int othersVisibility) {
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setVisibility(i == 0 ? firstVisibility : othersVisibility);
        }
    }

    // ---- positions

    public static int getCenterX(View view) {
        return view.getWidth() / 2;
    }

    public static int getCenterY(View view) {
        return view.getHeight() / 2;
    }

    /** Position in the parent, translation included. */
    public static int getViewX(View view) {
        return (int) view.getX();
    }

    public static int getViewY(View view) {
        return (int) view.getY();
    }

    /** Position in the window. */
    public static int getAbsoluteLeft(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0];
    }

    public static int getAbsoluteTop(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * Offset from to's parent coordinates to from's parent coordinates, so a position in
     * from's parent plus the offset is the same point in to's parent.
     */
    public static void computeOffset(Point point, View from, View to) {
        View fromParent = (View) from.getParent();
        View toParent = (View) to.getParent();
        point.set(getAbsoluteLeft(fromParent) - getAbsoluteLeft(toParent),
                getAbsoluteTop(fromParent) - getAbsoluteTop(toParent));
    }

    /**
     * An offset measured between window positions includes the target's current translation;
     * adding it back gives the offset from the target's resting place.
     */
    public static void correctOffset(Point point, View from, View to) {
        point.offset((int) to.getTranslationX(), (int) to.getTranslationY());
    }

    /** Converts a point in from's coordinates to to's coordinates. */
    public static void toViewCoordinates(Point point, View from, View to) {
        point.offset(getAbsoluteLeft(from) - getAbsoluteLeft(to), getAbsoluteTop(from) - getAbsoluteTop(to));
    }

    // ---- lists

    public static void scrollTo(ListView list, int position) {
        list.setSelection(position);
    }

    public static void scrollToBottom(final ListView list) {
        list.post(new Runnable() {
            @Override
            public void run() {
                if (list.getAdapter() != null && list.getCount() > 0) {
                    list.setSelection(list.getCount() - 1);
                }
            }
        });
    }

    // ---- service listeners and dialogs

    /** Registers the listener with the host activity, which notifies it when the service binds. */
    public static void registerAppService(Activity activity, ServiceListener listener) {
        if (activity instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) activity).addListener(listener);
        }
    }

    /** Removes every registration of the listener from the host activity. */
    public static void unregisterAppService(Activity activity, ServiceListener listener) {
        if (activity instanceof BaseAppServiceActivity) {
            BaseAppServiceActivity host = (BaseAppServiceActivity) activity;
            synchronized (host) {
                for (int i = host.listeners.size() - 1; i >= 0; i--) {
                    ServiceListenerEntry entry = host.listeners.get(i);
                    if (entry.listener == listener) {
                        host.listeners.remove(i);
                    }
                }
            }
        }
    }

    /** Dismisses the dialog unless its activity is already finishing. */
    public static void dismissDialog(Activity activity, DialogFragment dialog) {
        if (!activity.isFinishing()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /** Detaches a view from its parent; anything else is left alone. */
    public static void detach(Object target) {
        if (target instanceof View) {
            ViewParent parent = ((View) target).getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView((View) target);
            }
        }
    }
}
