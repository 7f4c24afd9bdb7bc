package com.renlano.client.android.app.activities.registration;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;

import java.util.concurrent.Callable;

import unnamed.AppService2;
import unnamed.DialogBuilder;
import unnamed.MultiTypeHolder;
import unnamed.RegistrationRequest;

/**
 * E-mail registration: e-mail, password and nick go to the registration service; the reply is
 * handled by MultiTypeHolder kind 2 (captcha, errors, or on success the credentials are saved and
 * the app reconnects with them).
 */
public class RegistrationActivity extends BaseAppServiceActivity {

    public EditText emailInput;
    public EditText passwordInput;
    public EditText nickInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_account);
        setTitle(R.string.register_account_caption);
        emailInput = (EditText) findViewById(R.id.emailEditor);
        passwordInput = (EditText) findViewById(R.id.passwordEditor);
        nickInput = (EditText) findViewById(R.id.nickEditor);
        findViewWithClick(R.id.btn_register);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_register) {
            register();
        }
    }

    /** Sends the form behind a progress dialog; also the captcha dialog's retry. */
    public void register() {
        final AppService2 appService = service;
        if (appService == null) {
            return; // not bound yet
        }
        final RegistrationRequest request = new RegistrationRequest(1);
        request.hasLogin = true;
        request.login = emailInput.getText().toString().trim();
        request.hasPassword = true;
        request.password = passwordInput.getText().toString();
        request.hasNick = true;
        request.nick = nickInput.getText().toString().trim();
        // A failed call gives null, which the result handler shows as an error.
        Callable<Object> task = new Callable<Object>() {
            @Override
            public Object call() {
                try {
                    return appService.register(request);
                } catch (RemoteException e) {
                    return null;
                }
            }
        };
        DialogBuilder builder = new DialogBuilder(getFragmentManager(), task, getString(R.string.register_account_progress));
        builder.setCancellable(false);
        builder.resultListener = new MultiTypeHolder(2, request, this);
        builder.show();
    }
}
