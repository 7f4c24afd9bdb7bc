package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Money buttons next to a balance label: the button gets the money icon (and a label when one is
 * given), keeps the balance as its tag, and the button and the balance label both run the action.
 */
public final class MoneyViews {

    private MoneyViews() {
    }

    public static void setupMoneyButton(Activity activity, View button, TextView balanceView, long balance,
            int iconRes, int labelRes, View.OnClickListener action) {
        if (button == null) {
            return;
        }
        if (button instanceof TextView) {
            TextView label = (TextView) button;
            label.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            if (labelRes != 0) {
                label.setText(activity.getString(labelRes));
            }
        }
        button.setTag(balance);
        button.setOnClickListener(action);
        if (balanceView != null) {
            balanceView.setOnClickListener(action);
        }
    }
}
