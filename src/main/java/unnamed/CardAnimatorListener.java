package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.app.views.CardView;

/**
 * Board card animations (TableCardsController): with a callback, the last card cleared runs it at
 * its end; kind 1, a card dealt face down shows and opens as its reveal starts.
 */
public final class CardAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Runnable callback;
    public final TableCardsController controller;
    public final CardView view;

    public CardAnimatorListener(Runnable callback, CardView view) {
        this.kind = 0;
        this.callback = callback;
        this.controller = null;
        this.view = view;
    }

    public CardAnimatorListener(int kind, TableCardsController controller, CardView view) {
        this.kind = kind;
        this.callback = null;
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 1) {
            view.setVisibility(View.VISIBLE);
            view.setOpened(true);
            view.updateImage();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (callback != null) {
            callback.run();
        }
    }
}
