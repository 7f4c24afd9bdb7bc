/*
 * Sends a password-reminder request for the typed e-mail on a background executor and reports the
 * answer back on the main thread. The click handler checks the field, takes the registration
 * service from the bound binder's registry, then disables the button and shows progress before
 * posting the work. The main-thread callback undoes both, passes the result to the event handler
 * and closes the screen on success.
 */
package com.renlano.client.android.app.activities.registration;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.registration.IOperationResult;

import unnamed.EventHandler;
import unnamed.RegistrationReply;
import unnamed.RegistrationResult;
import unnamed.RegistrationService;
import unnamed.ServiceBinder;

/**
 * Password reminder: the user enters the account's e-mail and the registration service asks the
 * server to mail a reminder; the answer is shown as a toast (EventHandler kind 14).
 */
public class RemindPasswordActivity extends BaseAppServiceActivity {

    private EditText emailEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_password);
        setTitle(R.string.remind_password_title);
        emailEditor = (EditText) findViewById(R.id.emailEditor);
        findViewWithClick(R.id.btn_remind_password);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_remind_password) {
            return;
        }
        final String email = emailEditor.getText().toString().trim();
        // An empty or all-space entry only focuses the field; nothing is sent.
        if (email.length() == 0) {
            emailEditor.requestFocus();
            return;
        }
        // The registration service lives in this process, behind the local binder.
        if (!(service instanceof ServiceBinder)) {
            return;
        }
        final RegistrationService registration =
                (RegistrationService) ((ServiceBinder) service).service.serviceRegistry.get(7);
        // With no such service in the registry the click does nothing and the button stays
        // enabled.
        if (registration == null) {
            return;
        }
        // Disabled so a second tap cannot start a second request; only the main-thread callback
        // enables it again.
        v.setEnabled(false);
        showProgress(true, true);
        ((BaseApplication) getApplication()).postToExecutor(() -> {
            RegistrationReply reply = null;
            try {
                reply = registration.remindPassword(email);
            } catch (Exception e) {
                Log.w("RemindPassword", "reminder request failed", e);
            }
            final IOperationResult result = reply == null ? null : new IOperationResult(reply);
            handler2.post(() -> {
                // The activity may have been destroyed while the request ran; its views are then
                // left alone.
                if (destroyed) {
                    return;
                }
                showProgress(false, true);
                findViewById(R.id.btn_remind_password).setEnabled(true);
                new EventHandler(RemindPasswordActivity.this, 14).onResult(result);
                // Only an OK reply closes the screen; a null result or any other code keeps it
                // open for another try.
                if (result != null && ((RegistrationReply) result.message).result == RegistrationResult.OK) {
                    finish();
                }
            });
        });
    }
}
