package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Follows the buddies screen's filter text. kind 3: the text filters the target Filter; kind 0:
 * the target BuddiesFragment's search button is enabled from 3 characters (trimmed) on.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (kind == 3) {
            ((Filter) target).filter(s.toString());
        } else {
            BuddiesFragment fragment = (BuddiesFragment) target;
            if (fragment.findBuddiesButton != null) {
                fragment.findBuddiesButton.setEnabled(s.toString().trim().length() >= 3);
            }
        }
    }
}
