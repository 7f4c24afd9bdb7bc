package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.fragments.GameFragment;

/**
 * The table toast's fade: kind 0 (shown) waits the message's time and fades it out; kind 1 (faded
 * out) takes it off the queue and shows the next one.
 */
public final class ToastAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final GameFragment fragment;
    public final ToastMessage message;

    public ToastAnimatorListener(int kind, GameFragment fragment, ToastMessage message) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final TextView toast = fragment.toastText;
        if (kind == 0) {
            toast.animate().alpha(0f).setStartDelay(message.duration)
                    .setListener(new ToastAnimatorListener(1, fragment, message)).start();
            return;
        }
        toast.animate().setListener(null).setStartDelay(0L);
        toast.setVisibility(View.INVISIBLE);
        toast.setAlpha(1f);
        fragment.messageQueue.remove(message);
        if (fragment.getView() != null) {
            fragment.showNextToast();
        }
    }
}
