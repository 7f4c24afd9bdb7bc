/*
 * Asks the player to confirm a fold within a time limit: a TimerView counts down the timeout
 * passed in the arguments, and OK and Cancel buttons dismiss the dialog. Whatever closes it,
 * onDismiss hands the last clicked view to the host activity if that activity is a
 * View.OnClickListener, so the activity decides the outcome from the button.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsatix.client.android.app.texaspoker.R;
import com.renlano.client.android.views.TimerView;

import unnamed.TimerListener;

public class ConfirmFoldDialog extends AppServiceDialogFragment implements
    TimerListener,
    View.OnClickListener {

    public long timeout;
    public View clickedView;

    @Override
    public final void dismissSafely() {
        // Dismisses only when isActivityReady reports true; otherwise the dialog stays as it is.
        if (isActivityReady()) {
            dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        // Remembered before dismiss so onDismiss can forward it.
        clickedView = v;
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Alert);
        // Read before super.onCreate; getLong yields 0 when the timeout argument is missing.
        timeout = getArguments().getLong("timeout");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tc_confirm_fold, container, false);

        TimerView timer = (TimerView) view.findViewById(R.id.progress);
        timer.setVisibility(View.VISIBLE);
        timer.start(timeout, true);
        timer.setOnTimeIsOverListener(this);

        getDialog().setTitle(R.string.fold_confirmation_title);

        // setup click listeners
        View okButton = view.findViewById(R.id.btn_ok);
        if (okButton != null) {
            okButton.setOnClickListener(this);
        }
        View cancelButton = view.findViewById(R.id.btn_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }

        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // clickedView stays null when the dialog closes without a button press, such as by an
        // outside touch, so the activity's onClick then receives null.
        if (getActivity() instanceof View.OnClickListener) {
            ((View.OnClickListener)getActivity()).onClick(clickedView);
        }
    }
}
