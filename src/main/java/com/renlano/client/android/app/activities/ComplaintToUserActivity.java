/*
 * Shows a form for reporting a user, with a title naming the user, a radio group of complaint
 * types, a comment field and a send button. The send button is enabled only while some complaint
 * type is checked, tested both at creation and on every check change. Pressing send opens a
 * cancelable confirmation dialog through DialogBuilder, with a SendComplaintTask as its confirm
 * listener.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.DialogBuilder;
import unnamed.MultiTypeHolder2;
import unnamed.SendComplaintTask;
import unnamed.ViewUtils;

public class ComplaintToUserActivity extends BaseAppServiceActivity implements RadioGroup.OnCheckedChangeListener {

    public String userNick;
    @SuppressWarnings("unused")
    public int complaintsLeft;
    public EditText commentEditor;
    public View sendButton;
    public RadioGroup complaintTypeGroup;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_to_user);

        getIntent().getLongExtra("userId", 0);
        // userNick fills the title; complaintsLeft defaults to 0 when the extra is absent.
        userNick = getIntent().getStringExtra("userNick");
        complaintsLeft = getIntent().getIntExtra("complaintsLeft", 0);

        sendButton = findViewWithClick(R.id.btn_send);

        complaintTypeGroup = (RadioGroup) findViewById(R.id.rgComplaintType);
        complaintTypeGroup.setOnCheckedChangeListener(this);

        commentEditor = (EditText) findViewById(R.id.comment);

        TextView titleView = (TextView) findViewById(R.id.title);
        // Skipped when the layout has no title view.
        if (titleView != null) {
            ViewUtils.setFormattedText(titleView, R.string.complaint_to_user_title, userNick);
        }

        // getCheckedRadioButtonId returns -1 when nothing is checked, so a positive id means a
        // type is selected; onCheckedChanged repeats the same test.
        boolean enabled = (complaintTypeGroup.getCheckedRadioButtonId() > 0);
        sendButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_send) {
            AppService2 appService = service;
            commentEditor.getText().toString();
            SendComplaintTask onConfirmListener = new SendComplaintTask(this, 1);
            try {
                appService.getUserProfileService();
            } catch (RemoteException e) {
            }
            FragmentManager fm = getFragmentManager();
            DialogBuilder confirmDialogBuilder =
                    new DialogBuilder(fm, onConfirmListener, null);
            confirmDialogBuilder.onComplete = new MultiTypeHolder2(this, 18);
            confirmDialogBuilder.cancelable = Boolean.TRUE;
            confirmDialogBuilder.show();
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean enabled = (complaintTypeGroup.getCheckedRadioButtonId() > 0);
        sendButton.setEnabled(enabled);
    }
}
