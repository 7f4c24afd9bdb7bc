package unnamed;

import android.view.View;

import com.calsatix.client.android.particlesystem.ParticleSystem;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.TPCareerNewTournamentUnlockedDialog;

import java.util.ArrayList;

/**
 * The new tournament dialog's animation steps. Mode 0 (the badge has grown) fades in the tagged
 * views and lets the dialog be dismissed; any other mode throws confetti and sparks from the
 * header view, as the new level dialog does.
 */
public final class TournamentAnimationRunnable implements Runnable {
    public final TPCareerNewTournamentUnlockedDialog dialog;
    public final int mode;

    public TournamentAnimationRunnable(TPCareerNewTournamentUnlockedDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            if (dialog.taggedViews != null) {
                for (View view : (ArrayList<View>) dialog.taggedViews) {
                    view.setVisibility(View.VISIBLE);
                    view.setAlpha(0f);
                    view.animate().alpha(1f).setDuration(500).setListener(new MultiAnimatorListener(view));
                }
            }
            dialog.readyToDismiss = true;
            return;
        }
        burst(R.drawable.tc_particle_piece_a, 30, 0.25f, 1f, 8);
        burst(R.drawable.tc_particle_piece_b, 30, 0.5f, 0.75f, 8);
        ParticleSystem sparks = new ParticleSystem(dialog.getActivity(), 10, R.drawable.tc_particle_spark);
        sparks.parentView = dialog.contentGroup;
        sparks.prepare();
        sparks.setSpeedAndAngleRange(250f, 85, 300f, 95);
        sparks.setInitialRotationRange(-90f, 90f);
        sparks.setScaleRange(0.75f, 2f);
        sparks.emit(3, dialog.headerView);
        dialog.particleSystems.add(sparks);
    }

    /** Spinning pieces falling from the header; the dialog keeps each system to stop it. */
    private void burst(int drawableId, int count, float minScale, float maxScale, int perSecond) {
        ParticleSystem pieces = new ParticleSystem(dialog.getActivity(), count, drawableId);
        pieces.parentView = dialog.contentGroup;
        pieces.prepare();
        pieces.setSpeedAndAngleRange(100f, 80, 200f, 100);
        pieces.setScaleRange(minScale, maxScale);
        pieces.enableRotation();
        pieces.setRotationSpeedRange(-360f, 360f);
        pieces.emit(perSecond, dialog.headerView);
        dialog.particleSystems.add(pieces);
    }
}
