package unnamed;

import android.view.View;

/**
 * Kind 8: the animated smiles of the smile picker are locked without premium; a tap closes the
 * picker and offers the premium account.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final SmilePopup popup;
    public final int kind;

    public PopupClickListener(SmilePopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
        if (popup.listener != null && popup.listener.getActivity() != null) {
            LoaderHelper.openPremiumAccount(popup.listener.getActivity());
        }
    }
}
