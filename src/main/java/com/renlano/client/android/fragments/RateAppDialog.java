package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;
import unnamed.RateAppDialogClickListener;

/**
 * The plain rate-the-app question of the base app (this app shows RateAppAfterWinDialog in its
 * place): rate now opens the store page and marks the app rated; later just closes.
 */
public class RateAppDialog extends AppServiceDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_app_dialog_scene_5_stars_selected_title)
                .setMessage(R.string.rate_app_dialog_scene_5_stars_selected_msg)
                .setPositiveButton(R.string.rate_app_dialog_scene_5_stars_selected_btn_open_market,
                        new RateAppDialogClickListener(this, 0))
                .setNegativeButton(R.string.rate_app_dialog_scene_5_stars_selected_btn_cancel_open_market,
                        new RateAppDialogClickListener(this, 1))
                .create();
    }

    /** Marks the app rated (no more asking) and, when rated is true, opens its store page. */
    public void submitRating(boolean rated) {
        getBaseApplication().preferences.edit().putBoolean("settings_is_app_rated", true).commit();
        if (rated && getActivity() != null) {
            AppUtils.openUrl(getActivity(), String.format("market://details?id=%s", getActivity().getPackageName()));
        }
        dismissAllowingStateLoss();
    }
}
