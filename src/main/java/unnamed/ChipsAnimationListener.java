package unnamed;

import android.animation.Animator;
import android.app.DialogFragment;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.views.ChipsView;

/**
 * End of a chips or badge animation: a flying chips stack goes back to its pool (then the given
 * listeners and endAction hear of it); a career dialog's badge or cup (kinds 0 new level, 1
 * tournament unlocked, 2 cup) is hidden and the dialog closes.
 */
public class ChipsAnimationListener extends MultiAnimatorListener {
    public ChipsPool pool;
    public ChipsView chips;
    public DialogFragment dialog;
    public BaseApplication application;
    public int kind = -1;

    public ChipsAnimationListener() {
    }

    public ChipsAnimationListener(Animator.AnimatorListener[] listeners, ChipsPool pool, ChipsView chips) {
        this.listeners = listeners;
        this.pool = pool;
        this.chips = chips;
    }

    public ChipsAnimationListener(DialogFragment dialog, View view, BaseApplication application, int kind) {
        super(view);
        this.dialog = dialog;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void onEnded(Animator animation) {
        if (pool != null && chips != null) {
            pool.release(chips);
        }
        if (dialog != null) {
            view.setVisibility(View.INVISIBLE);
            if (dialog.getActivity() != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
