// Stand-in for appcompat's listener that ends the action-mode fade (AppCompatDelegateImpl): when
// the fade ends the action-mode view is hidden and the fade dropped.
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class AnimListener implements ViewPropertyAnimatorListener {
    public final ObjectHolder owner;
    public final int kind;

    public AnimListener(ObjectHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        DelegateImpl delegate = (DelegateImpl) owner.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        delegate.fadeAnim = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
