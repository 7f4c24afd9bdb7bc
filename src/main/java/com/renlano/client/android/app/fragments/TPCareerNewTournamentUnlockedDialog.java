/*
 * Plays the tournament-unlocked dialog in the same manner as the level-up dialog. Tagged views
 * start hidden, particles pulse and the badge layout scales in with three turns, and a load
 * listener is attached to the cup image. A click or the timer's end calls playExitAnimation. It
 * proceeds only once readyToDismiss is set, plays the level sound and spins the badge out. The
 * message names the unlocked tournament's career in upper case.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;

import com.calsatix.client.android.particlesystem.ParticleSystem;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;
import com.renlano.client.android.utils.CellLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import unnamed.ChipsAnimationListener;
import unnamed.MultiAnimatorListener;
import unnamed.MultiModeHandler;
import unnamed.SoundUtils;
import unnamed.TournamentAnimationRunnable;
import unnamed.ViewUtils;
import unnamed.VisibilityHelper;

public class TPCareerNewTournamentUnlockedDialog extends CareerNewTournamentUnlockedDialog {

    public static final int initialValue = 0;
    public final Random random = new Random();
    public boolean readyToDismiss;
    public boolean dismissing;

    public View particlesView;
    public CellLayout badgeLayout;
    public ViewGroup contentGroup;
    public ArrayList taggedViews;
    public View headerView;
    public final ArrayList particleSystems = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close this dialog.
        setCancelable(false);
    }

    @Override
    public final void setupDialogView(View dialogView) {
        super.setupDialogView(dialogView);
        particlesView = dialogView.findViewById(2131428194);
        badgeLayout = (CellLayout) dialogView.findViewById(2131427713);
        contentGroup = (ViewGroup)dialogView.findViewById(2131427774);
        headerView = dialogView.findViewById(2131427773);
        cupImageView.setImageLoadListener(new MultiModeHandler(this, 28));
        String tag = getString(2131953215);
        taggedViews = new ArrayList();
        ViewUtils.findViewsWithTag(dialogView, tag, taggedViews);
        for (Object view : taggedViews) {
            ((View)view).setVisibility(View.INVISIBLE);
        }
        View closeButton = dialogView.findViewById(2131427630);
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        // Posted to the main thread's queue, so it runs after this setup has returned.
        headerView.post(new TournamentAnimationRunnable(this, 1));

        VisibilityHelper.createPulseAnimator(particlesView, true, 1, 1.5f, 0.3f, 0.5f, 15000, 1500, 1111, random).start();
        badgeLayout.setScaleX(0f);
        badgeLayout.setScaleY(0f);
        // Zero to full scale with 1080 degrees about Y in 1000 ms; TournamentAnimationRunnable
        // with 0 runs when it ends.
        ViewPropertyAnimator badgeViewAnimator = badgeLayout.animate()
                .scaleX(1f)
                .scaleY(1f)
                .rotationYBy(3*360)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(1000);
        MultiAnimatorListener listener = new MultiAnimatorListener(badgeLayout);
        listener.endAction = new TournamentAnimationRunnable(this, 0);
        badgeViewAnimator.setListener(listener);
    }

    @Override
    public final void onDestroy() {
        // Stops the pulse started in setupViews before the particle systems are cut short.
        VisibilityHelper.cancelAnimation(particlesView);
        Iterator it = particleSystems.iterator();
        while (it.hasNext())
        {
            ParticleSystem ps = (ParticleSystem) it.next();
            ps.duration = 0;
        }
        particleSystems.clear();
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {
        // A click and the timer's end both lead to the same guarded exit.
        playExitAnimation();
    }

    @Override
    public final void onTimeIsOver() {
        playExitAnimation();
    }

    public final void playExitAnimation() {
        // Returns until readyToDismiss is set, and at most one exit ever runs.
        if (!readyToDismiss || dismissing) {
            return;
        }
        dismissing = true;
        final BaseApplication application = getBaseApplication();
        // The sound plays once per dialog, because dismissing is set just above.
        SoundUtils.play(application, "take_new_level");
        badgeLayout.animate()
            .scaleX(0f)
            .scaleY(0f)
            .rotationBy(3*360)
            .setInterpolator(new AnticipateInterpolator(1f))
            .setListener(new ChipsAnimationListener(this, badgeLayout, application, 1))
            .setDuration(750);
    }

    @Override
    public final CharSequence getUnlockedMessage() {
        // The career name is upper-cased with the default locale before being formatted into the
        // message.
        return getString(2131951886, tournamentData.getCareerData().name.toUpperCase());
    }
}
