package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

/**
 * One step of the typewriter: when its animator ends, the characters up to index show and the
 * rest stays hidden under the transparent span.
 */
public final class CharRevealListener extends AnimatorListenerAdapter {
    public final TextView view;
    public final SpannableStringBuilder text;
    public final int index;
    public final TransparentTextSpan hiddenSpan;

    public CharRevealListener(TextView view, SpannableStringBuilder text, int index, TransparentTextSpan hiddenSpan) {
        this.view = view;
        this.text = text;
        this.index = index;
        this.hiddenSpan = hiddenSpan;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        text.removeSpan(hiddenSpan);
        if (index + 1 < text.length()) {
            text.setSpan(hiddenSpan, index + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }
}
