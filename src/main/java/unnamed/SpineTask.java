package unnamed;

import android.animation.AnimatorSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.calsatix.client.android.particlesystem.ParticleSystem;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.TPCareerTournamentCupReceivedDialog;

/**
 * A posted or queued task; kind selects what it does:
 * 5 shows a spine animation on a seat's controller (null name: clears it), run on the GL thread;
 * 6 bursts sparks from the cup of the tournament cup dialog once its layout is done;
 * 8 hands a queued table event to the table manager (its queue processor);
 * 21 shows a view and starts the animator set that reveals it.
 */
public final class SpineTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final boolean keepHidden;

    public SpineTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.keepHidden = false;
    }

    public SpineTask(View view, AnimatorSet animatorSet, boolean keepHidden, int kind) {
        this.kind = kind;
        this.target = view;
        this.arg = animatorSet;
        this.keepHidden = keepHidden;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                // Spine emoticons live in assets as spa/<name>.atlas and spa/<name>.json.
                SpineAnimator animator = (SpineAnimator) target;
                String name = (String) arg;
                if (animator.hasSkeleton) {
                    animator.dispose();
                }
                animator.hasSkeleton = name != null;
                animator.animationName = null;
                if (name != null) {
                    animator.atlasPath = "spa/" + name + ".atlas";
                    animator.skeletonJsonPath = "spa/" + name + ".json";
                    animator.animationName = "animation";
                    animator.create();
                }
                return;
            }
            case 6: {
                TPCareerTournamentCupReceivedDialog dialog = (TPCareerTournamentCupReceivedDialog) target;
                if (dialog.getActivity() == null) {
                    return;
                }
                // One burst of sparks from the cup, spread over the first second.
                ParticleSystem sparks = new ParticleSystem(dialog.getActivity(), 40, R.drawable.tc_particle_spark);
                sparks.parentView = (ViewGroup) arg;
                sparks.setSpeedAndAngleRange(150f, 0, 350f, 360);
                sparks.setScaleRange(0.5f, 1.5f);
                sparks.setInitialRotationRange(-90f, 90f);
                sparks.oneShot(dialog.awardImageView, 40, 1000, Gravity.CENTER, new DecelerateInterpolator());
                return;
            }
            case 8: {
                // The table manager finds the table, makes one the server brings the user to
                // (come-up answer) and drops a closed one.
                ((TableManager) ((EventHandler) target).getTarget()).handleTableEvent((TableEvent) arg);
                return;
            }
            default: {
                View view = (View) target;
                if (!keepHidden) {
                    view.setVisibility(View.VISIBLE);
                }
                ((AnimatorSet) arg).start();
            }
        }
    }
}
