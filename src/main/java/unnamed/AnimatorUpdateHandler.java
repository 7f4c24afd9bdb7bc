/*
 * Routes animation frames to one of four targets, chosen by kind: an alpha change on two views, a
 * wheel redraw, a path progress update, or the level text. The target must be of the type the
 * chosen kind casts to, or every frame throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.renlano.client.android.app.fragments.TPTournamentResultsDialogFragment;
import com.renlano.client.android.app.views.PathProgressView;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public AnimatorUpdateHandler(Object targetHolder, int variant) {
        this.kind = variant;
        this.target = targetHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                // Scales the animated fraction to the 0–255 alpha range with truncation, so 0.5
                // gives 127 and 1.0 gives 255.
                int floatValue = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                AnimatorHolder animatorHolder = (AnimatorHolder) target;
                animatorHolder.firstView.setAlpha(floatValue);
                animatorHolder.secondView.setAlpha(floatValue);
                // The overlay is redrawn after both alphas change so it shows the new values.
                animatorHolder.overlay.invalidate();
                return;
            }
            case 1: {
                View selectedView = ((WheelAdapter) target).view;
                if (selectedView != null) {
                    selectedView.invalidate();
                    return;
                }
                return;
            }
            case 2: {
                ((PathProgressView) target).updateProgress(valueAnimator);
                return;
            }
            default: {
                ((TPTournamentResultsDialogFragment) target).levelText.setText(String.valueOf(valueAnimator.getAnimatedValue()));
                return;
            }
        }
    }
}
