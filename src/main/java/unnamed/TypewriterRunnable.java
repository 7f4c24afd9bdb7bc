/*
 * Drives, or cancels, a character-by-character reveal of a welcome dialog's message. Mode 0 wires
 * the next button, builds one short ValueAnimator per character, chains them in a sequential
 * AnimatorSet, hides the TextView and posts a SpineTask holding the set, which it also stores as
 * the view's tag. Any other mode reads that tag back and cancels the set, so mode 0 must have run
 * first on the same view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class TypewriterRunnable implements Runnable {
    public final WelcomeDialog dialog;
    public final SceneEntry host;
    public final int mode;

    public TypewriterRunnable(WelcomeDialog dialog, SceneEntry host, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public final void run() {
        int flowId;
        SceneEntry host = this.host;
        WelcomeDialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                ViewUtils.setOnClickListener(host.container, R.id.btn_next, dialog);
                flowId = WelcomeDialog.NO_FLAGS;
                SpannableStringBuilder ssb;
                TextView welcomeMessage = (TextView) host.container.findViewById(R.id.message);
                CharSequence message = welcomeMessage.getText();
                ssb = new SpannableStringBuilder(message);
                AnimatorSet animatorSet = new AnimatorSet();
                List<Animator> animators = new ArrayList<>();
                TransparentTextSpan transparentTextSpan = new TransparentTextSpan();
                SoundPlayer soundPlayer = dialog.soundPlayer;
                final VolumeAdjustHelper volumeAdjustHelper = new VolumeAdjustHelper();
                volumeAdjustHelper.soundPlayer = soundPlayer;
                Random random = new Random();
                // one short animator per character; each non-blank character is revealed when its animator runs
                for (int i2 = 0; i2 < ssb.length(); i2++) {
                    ValueAnimator anim = ValueAnimator.ofInt(0, 0);
                    // Each step lasts a random 10 to 34 ms because nextInt(25) yields 0 to 24, so
                    // a 40-character message runs for roughly 0.4 to 1.4 s.
                    anim.setDuration((long) (random.nextInt(25) + 10));
                    if (!Character.isWhitespace(ssb.charAt(i2))) {
                        anim.addListener(new CharRevealListener(welcomeMessage, ssb, i2, transparentTextSpan));
                    }
                    // Every fourth character (indices 0, 4, 8 and so on) also gets a dialog
                    // listener created with code 9.
                    if (i2 % 4 == 0) {
                        anim.addListener(new VisibilityAnimatorListener(dialog, 9));
                    }
                    animators.add(anim);
                }
                animatorSet.playSequentially(animators);
                MultiAnimatorListener multiAnimatorListener = new MultiAnimatorListener();
                multiAnimatorListener.endAction = volumeAdjustHelper;
                animatorSet.addListener(multiAnimatorListener);
                animatorSet.addListener(new VisibilityAnimatorListener(host, 10));
                // The value 4 is View.INVISIBLE, which keeps the text hidden while the reveal is
                // prepared.
                welcomeMessage.setVisibility(4);
                welcomeMessage.post(new SpineTask(welcomeMessage, animatorSet, false, 21));
                // The cancel branch finds the set through this tag.
                welcomeMessage.setTag(animatorSet);

                return;
            default:
                // Cancel branch: a view without the tag set by mode 0 makes the cancel call throw
                // NullPointerException.
                flowId = WelcomeDialog.NO_FLAGS;
                dialog.getClass();
                ((Animator) host.container.findViewById(R.id.message).getTag()).cancel();
        }
    }
}
