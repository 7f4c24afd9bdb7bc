/*
 * Runs one of two animation steps on a new-level dialog, picked by mode. Mode 0 makes each tagged
 * view visible, fades it in over 500 ms and marks the dialog ready to dismiss. Any other mode
 * builds three particle systems in the dialog's content group, emits them from the header view and
 * stores them in dialog.particleSystems.
 */
package unnamed;

import android.view.View;

import com.calsatix.client.android.particlesystem.ParticleSystem;
import com.renlano.client.android.app.fragments.TPCareerNewLevelReceivedDialog;

import java.util.ArrayList;

public final class ParticleAnimationRunnable implements Runnable {
    public final int mode;
    public final TPCareerNewLevelReceivedDialog dialog;

    public ParticleAnimationRunnable(TPCareerNewLevelReceivedDialog dialog, int mode) {
	this.mode = mode;
	this.dialog = dialog;
    }

    @Override
    public final void run() {
	switch (mode) {
	    case 0: {
		// fade in the tagged views
		TPCareerNewLevelReceivedDialog dialog = this.dialog;
		for (View view : (ArrayList<View>) dialog.taggedViews) {
		    view.setVisibility(0);
		    // Alpha is reset to 0 first so each fade starts from fully transparent.
		    view.setAlpha(0.0f);
		    view.animate().alpha(1.0f).setDuration(500).setListener(new MultiAnimatorListener(view));
		}
		// Set as soon as the fades start, not when they finish.
		dialog.readyToDismiss = true;
		return;
	    }
	    default: {
		// particle bursts from the header view
		TPCareerNewLevelReceivedDialog dialog = this.dialog;
		ParticleSystem pieces = new ParticleSystem(dialog.getActivity(), 30, 2131231338);
		pieces.parentView = dialog.contentGroup;
		pieces.prepare();
		pieces.setSpeedAndAngleRange(100.0f, 80, 200.0f, 100);
		pieces.setScaleRange(0.25f, 1.0f);
		pieces.enableRotation();
		pieces.setRotationSpeedRange(-360.0f, 360.0f);
		pieces.emit(8, dialog.headerView);
		dialog.particleSystems.add(pieces);
		ParticleSystem morePieces = new ParticleSystem(dialog.getActivity(), 30, 2131231346);
		morePieces.parentView = dialog.contentGroup;
		morePieces.prepare();
		morePieces.setSpeedAndAngleRange(100.0f, 80, 200.0f, 100);
		morePieces.setScaleRange(0.5f, 0.75f);
		morePieces.enableRotation();
		morePieces.setRotationSpeedRange(-720, 720);
		morePieces.emit(8, dialog.headerView);
		dialog.particleSystems.add(morePieces);
		// Unlike the two systems above, the sparks system sets an initial rotation range instead
		// of enabling a rotation speed.
		ParticleSystem sparks = new ParticleSystem(dialog.getActivity(), 10, 2131231350);
		sparks.parentView = dialog.contentGroup;
		sparks.prepare();
		sparks.setSpeedAndAngleRange(250, 85, 300.0f, 95);
		sparks.setInitialRotationRange(-90.0f, 90.0f);
		sparks.setScaleRange(0.75f, 2.0f);
		sparks.emit(3, dialog.headerView);
		dialog.particleSystems.add(sparks);
		return;
	    }
	}
    }
}
