/*
 * Exposes four PopupWindow settings as static methods. Each method calls the PopupWindow method
 * for the same setting directly, with no version check and no fallback path.
 */
package unnamed;

import android.widget.PopupWindow;

/**
 * Helper for accessing features in {@link android.widget.PopupWindow}.
 */
public abstract class PopupWindowCompat {

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }

    public static void setOverlapAnchor(PopupWindow popupWindow,
            boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    /**
     * Compat method for {@link android.widget.PopupWindow#setWindowLayoutType(int)}.
     */
    public static void setWindowLayoutType(PopupWindow popupWindow,
            int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }

}
