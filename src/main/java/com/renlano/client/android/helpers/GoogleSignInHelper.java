package com.renlano.client.android.helpers;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google sign-in helpers of the screens.
 */
public final class GoogleSignInHelper {

    private GoogleSignInHelper() {
    }

    /** Google Play services' own dialog for the error code in the "dialog_error" argument. */
    public static class ErrorDialogFragment extends DialogFragment {
        /** Request code of the resolution the dialog may start. */
        public static final int REQUEST_RESOLVE_ERROR = 1001;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int errorCode = getArguments().getInt("dialog_error");
            return GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), errorCode, REQUEST_RESOLVE_ERROR);
        }
    }
}
