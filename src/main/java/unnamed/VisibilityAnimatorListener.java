/*
 * Animator listener that carries out one of several small UI reactions on the object in zeigen;
 * the integer verwenden chooses the reaction. onStarted shows views, marks a card animation as
 * started or plays a sound. onEnded hides views, sets a flag, restores alpha, removes itself, or
 * starts a fade before enabling a page's next button. onCancelled handles kind 3 alone. A kind has
 * an effect only in the callbacks that list it: kind 8 acts only on end, and kind 9 only on start.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Fade;
import androidx.transition.Transition;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.MegaBonusDashboardFragment;
import com.renlano.client.android.app.fragments.TPCareerNewLevelReceivedDialog;
import com.renlano.client.android.app.fragments.TPCareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.app.views.CardView;

public final class VisibilityAnimatorListener extends MultiAnimatorListener {
    /**
     * Picks the reaction in each callback; a value that a callback has no case for makes that
     * callback do nothing.
     */
    public final int verwenden;
    /**
     * Target of the reaction. Its runtime type must match what the case for verwenden casts it to,
     * or that callback throws ClassCastException.
     */
    public final Object zeigen;

    public VisibilityAnimatorListener(Object target, int kind) {
        super();
        this.verwenden = kind;
        this.zeigen = target;
    }

    /**
     * Fixes the kind at 4 and also passes the view to the superclass.
     */
    public VisibilityAnimatorListener(TPCareerNewLevelReceivedDialog tPCareerNewLevelReceivedDialog, View view) {
        super(view);
        this.verwenden = 4;
        this.zeigen = tPCareerNewLevelReceivedDialog;
    }

    @Override
    public void onCancelled() {
        switch (this.verwenden) {
            // 4 is View.INVISIBLE. Kind 3 shows the foreground on start and hides it only on
            // cancel, so a normal end leaves it showing.
            case 3:
                ((MegaBonusDashboardFragment) this.zeigen).megaBonusStateReadyForeground.setVisibility(4);
                return;
            default:
                return;
        }
    }

    @Override
    public void onEnded(Animator animation) {
        switch (this.verwenden) {
            // Hides the dialog's fadeView once the animation ends; INVISIBLE keeps its layout
            // space.
            case 4:
                ((TPCareerNewLevelReceivedDialog) this.zeigen).fadeView.setVisibility(4);
                return;
            // Marks the cup as ready from onEnded; onCancelled has no case for kind 5.
            case 5:
                ((TPCareerTournamentCupReceivedDialog) this.zeigen).cupReady = true;
                return;
            // Kind 6 shows the blinds text on start and hides it on end.
            case 6:
                ((TPGameFragment) this.zeigen).blindsAnnounceText.setVisibility(4);
                return;
            // Puts the card back at full opacity after the animation.
            case 7:
                ((CardView) this.zeigen).setAlpha(1.0f);
                return;
            case 8:
                // Detaches itself from the animator first, so reusing that animator won't call
                // this listener again. 8 is View.GONE, which also frees the view's layout space.
                animation.removeListener(this);
                ((View) this.zeigen).setVisibility(8);
                return;
            case 10:
                SceneEntry dialogPage = (SceneEntry) this.zeigen;
                // Fade(1) is Fade.IN. The 200 ms transition is started on the page container
                // before the next button is enabled.
                Transition transition = new Fade(1);
                transition.setDuration(200L);
                TransitionUtils2.beginDelayed((ViewGroup) dialogPage.container, transition);
                View view = dialogPage.container;
                int i = R.id.btn_next;
                Handler handler = ViewUtils.mainHandler;
                View findViewById = view.findViewById(i);
                // A page without a btn_next view is left as it is.
                if (findViewById != null) {
                    ViewUtils.setViewEnabled(findViewById, true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStarted() {
        switch (this.verwenden) {
            case 0:
                SoundPlayer soundPlayer = ((BlackjackDealAnimation) this.zeigen).fragment.soundPlayer;
                int i = ((BlackjackDealAnimation) this.zeigen).fragment.dealSoundId;
                // Touches pool only so that a null pool throws before play is reached.
                soundPlayer.pool.getClass();
                soundPlayer.play(i, null, 0, 0L, 0.33f);
                return;
            case 1:
                CardAnimationState cardAnimationState = (CardAnimationState) ((AnimationHolder) this.zeigen).state;
                // The card view becomes visible (0 is View.VISIBLE) only when its animation
                // actually starts, and started records that.
                cardAnimationState.view.setVisibility(0);
                cardAnimationState.started = true;
                return;
            case 2:
                SoundPlayer soundPlayer2 = ((BlackjackDrawAnimation) this.zeigen).fragment.soundPlayer;
                int i2 = ((BlackjackDrawAnimation) this.zeigen).fragment.drawSoundId;
                soundPlayer2.pool.getClass();
                soundPlayer2.play(i2, null, 0, 0L, 0.33f);
                return;
            case 3:
                ((MegaBonusDashboardFragment) this.zeigen).megaBonusStateReadyForeground.setVisibility(0);
                return;
            case 6:
                ((TPGameFragment) this.zeigen).blindsAnnounceText.setVisibility(0);
                return;
            case 9:
                WelcomeDialog welcomeDialog = (WelcomeDialog) this.zeigen;
                welcomeDialog.soundPlayer.play(welcomeDialog.typingSoundId, null, 0, 0L, 0.25f);
                return;
            default:
                return;
        }
    }
}
