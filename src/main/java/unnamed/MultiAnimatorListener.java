/*
 * Animator listener that calls its own overridable hook first and then passes each event to an
 * optional array of extra listeners, skipping null entries. When a view is set, the view switches
 * to a hardware layer while the animation runs, and its earlier layer type comes back at the end.
 * Subclasses customise onStarted, onEnded and onCancelled, because the Animator callbacks
 * themselves are final.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public class MultiAnimatorListener implements Animator.AnimatorListener {

    public View view;
    public Animator.AnimatorListener[] listeners;
    public int originalLayerType;
    public Runnable endAction;

    public MultiAnimatorListener() {
    }

    public MultiAnimatorListener(View view) {
        this.view = view;
    }

    public void onStarted() {
    }

    public void onCancelled() {
    }

    public void onEnded(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (view != null) {
            // The current layer type is saved so that onAnimationEnd can restore it;
            // onAnimationCancel does not change the layer.
            originalLayerType = view.getLayerType();
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        onStarted();
        if (listeners != null) {
            for (Animator.AnimatorListener listener : listeners) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (view != null) {
            view.setLayerType(originalLayerType, null);
        }

        // At the end the order is: restore the layer, run the subclass hook, run endAction, then
        // notify the extra listeners.
        onEnded(animator);
        if (endAction != null) {
            endAction.run();
        }
        if (listeners != null) {
            for (Animator.AnimatorListener listener : listeners) {
                if (listener != null) {
                    listener.onAnimationEnd(animator);
                }
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        onCancelled();
        if (listeners != null) {
            for (Animator.AnimatorListener listener : listeners) {
                if (listener != null) {
                    listener.onAnimationCancel(animator);
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (listeners != null) {
            for (Animator.AnimatorListener listener : listeners) {
                if (listener != null) {
                    listener.onAnimationRepeat(animator);
                }
            }
        }
    }
}
