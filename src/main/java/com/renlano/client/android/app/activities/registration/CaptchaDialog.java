package com.renlano.client.android.app.activities.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

/**
 * Shown when the server asks for a captcha or rejects one: it tells the user so and, on OK, sends
 * the registration again. The server's captcha answer (CaptchaResponseProto) carries no image or
 * text field, so there is nothing to show or type here.
 */
public class CaptchaDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.captcha_dialog_title)
                .setMessage(R.string.captcha_dialog_info)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getActivity() instanceof RegistrationActivity) {
                            ((RegistrationActivity) getActivity()).register();
                        }
                    }
                })
                .create();
    }
}
