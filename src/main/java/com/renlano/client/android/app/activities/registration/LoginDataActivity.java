package com.renlano.client.android.app.activities.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.IntentFactory;

/**
 * E-mail login data (ACTION_SHOW_LOGIN_DATA): the e-mail and password are stored as the internal
 * login's credentials and the screen answers RESULT_OK; the login screen that started it then
 * logs in with them. "Forgot password" opens the password reminder.
 */
public class LoginDataActivity extends BaseActivity {

    private EditText emailEditor;
    private EditText passwordEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_data);
        setTitle(R.string.login);
        emailEditor = (EditText) findViewById(R.id.emailEditor);
        passwordEditor = (EditText) findViewById(R.id.passwordEditor);
        // The last e-mail used is offered again.
        String login = IConnectionConfiguration.from(this).getLogin();
        if (login != null) {
            emailEditor.setText(login);
        }
        findViewWithClick(R.id.btn_login);
        findViewWithClick(R.id.btn_forgot_password);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_forgot_password) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_REMIND_PASSWORD"));
        } else if (v.getId() == R.id.btn_login) {
            String email = emailEditor.getText().toString().trim();
            String password = passwordEditor.getText().toString();
            if (email.isEmpty()) {
                emailEditor.requestFocus();
            } else if (password.isEmpty()) {
                passwordEditor.requestFocus();
            } else {
                IConnectionConfiguration.from(this).setCredentials(email, password);
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
