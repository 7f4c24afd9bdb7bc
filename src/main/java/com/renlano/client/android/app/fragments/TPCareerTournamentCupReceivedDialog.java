/*
 * Shows the career tournament cup dialog. Setup fades the award image in while growing it from
 * zero scale with an overshoot, and the sparkle and glow views get looping animators that start in
 * onResume and are stopped in onStop. A click and the inherited timer running out both call
 * takeCup. That method does nothing until cupReady is true; after that, guarded by cupTaken, it
 * plays the take sound and shrinks the award image a single time.
 */
package com.renlano.client.android.app.fragments;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;

import java.util.Random;

import unnamed.ChipsAnimationListener;
import unnamed.MultiAnimatorListener;
import unnamed.ResultHolder;
import unnamed.SoundUtils;
import unnamed.SpineTask;
import unnamed.VisibilityAnimatorListener;
import unnamed.VisibilityHelper;

public class TPCareerTournamentCupReceivedDialog extends CareerTournamentCupReceivedDialog {

    public final Random random = new Random();
    public View sparkleView;
    public View glowView;

    @Override
    public CharSequence getCupMessage() {
        // The career name is upper-cased and passed as the single format argument of a string
        // resource.
        String cupNameUpper = tournamentData.getCareerData().name.toUpperCase();
        return getString(2131951892, cupNameUpper);
    }

    @Override
    public void setupDialogView(View root) {
        super.setupDialogView(root);

        // These lookups must happen here, before onResume hands the views to the animators and
        // onStop stops them.
        sparkleView = root.findViewById(2131428194);
        glowView = root.findViewById(2131428674);

        ViewGroup mainLayout = (ViewGroup) root.findViewById(2131428742);
        // Posting defers SpineTask to the UI message queue, so it runs after this method returns
        // instead of inside it.
        mainLayout.post(new SpineTask(6, this, mainLayout));

        // Alpha runs from 0 to 255 over 750 ms, the same duration as the scale-up below, so the
        // fade and the growth end together.
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofInt(awardImageView, "alpha", 0, 255).setDuration(750);
        fadeInAnimator.addListener(new MultiAnimatorListener(awardImageView));
        fadeInAnimator.start();

        // Scale starts at zero. The animate() chain has no start() call and begins on its own at
        // the next frame, going past 1 before settling.
        awardImageView.setScaleX(0);
        awardImageView.setScaleY(0);
        awardImageView.animate()
            .scaleX(1)
            .scaleY(1)
            .setInterpolator(new OvershootInterpolator())
            .setDuration(750)
            .setListener(new VisibilityAnimatorListener(this, 5));
    }

    @Override
    public void onTimeIsOver() {
        takeCup();
    }

    public boolean cupReady;

    public boolean cupTaken;

    /**
     * Runs at most once per dialog, and only after cupReady is set. Both onTimeIsOver and onClick
     * route here, so repeated taps do not replay the sound or the shrink animation.
     */
    public void takeCup() {
        if (cupReady && !cupTaken) {
            cupTaken = true;
            BaseApplication app = getBaseApplication();
            SoundUtils.playSound(app, "take_cup");
            // The shrink uses an anticipate curve over 500 ms, and ChipsAnimationListener receives
            // its callbacks.
            awardImageView.animate()
                .scaleX(0)
                .scaleY(0)
                .setInterpolator(new AnticipateInterpolator())
                .setListener(new ChipsAnimationListener(this, awardImageView, app, 2))
                .setDuration(500);
        }
    }

    @Override
    public void onClick(View this_) {
        takeCup();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close this dialog.
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh animator is built for each view on every resume, paired with the stopAnimation
        // calls in onStop.
        VisibilityHelper.createRandomAnimator(sparkleView, true, 1, 1.5f, .3f, .5f, 15000, 1500, 1111, random).start();
        VisibilityHelper.createAnimator(glowView, new ResultHolder(26)).start();
    }

    @Override
    public void onStop() {
        VisibilityHelper.stopAnimation(sparkleView);
        VisibilityHelper.stopAnimation(glowView);
        super.onStop();
    }
}
