package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.views.CardView;

/**
 * Kind 2: a board card has faded out; it is cleared and closed, and gets its full alpha back for
 * the next deal.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view instanceof CardView) {
            CardView card = (CardView) view;
            card.setCard(null);
            card.setOpened(false);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageAlpha(255);
        }
    }
}
