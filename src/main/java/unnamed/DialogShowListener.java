package unnamed;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;

/**
 * Runs when a dialog appears. Kind 0: an achievement congratulation, greeted with its sound.
 * Kind 1: the server settings dialog, whose address field takes the focus with the keyboard up.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final DialogFragment fragment;
    public final int kind;

    public DialogShowListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (kind == 1) {
            ChangeLoginConfigurationDialog configDialog = (ChangeLoginConfigurationDialog) fragment;
            configDialog.urlEditor.requestFocus();
            configDialog.urlEditor.setSelection(configDialog.urlEditor.length());
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(configDialog.urlEditor, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            SoundUtils.playSound(fragment.getActivity(), "snd_achievement_received");
        }
    }
}
