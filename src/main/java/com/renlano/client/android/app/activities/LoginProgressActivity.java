package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.LoginProgressTask;
import unnamed.ServiceConnectionHandler;

/**
 * The login progress screen: binds AppService (creating it), and once bound runs the login task,
 * which connects and logs in through the service and shows each step. The result goes back to the
 * login screen: RESULT_OK when logged in.
 */
public class LoginProgressActivity extends BaseActivity {

    /** Set while a login progress screen exists (1), 0 otherwise. */
    public static int state;

    public AppService2 appService;
    public LoginProgressTask loginTask;
    /** The extras the login screen sent with the request; handed to the task as they are. */
    public Bundle loginData;
    public TextView statusText;
    public ServiceConnectionHandler serviceConnection;
    public boolean bound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        setContentView(R.layout.login_progress);
        statusText = (TextView) findViewById(R.id.loginprogress_status_text);
        loginData = getIntent().getExtras();
        loginTask = new LoginProgressTask(this);
        // The task starts in the connection handler, as soon as the binder arrives.
        serviceConnection = new ServiceConnectionHandler(this, 0);
        bound = getApplicationContext().bindService(AppService.createIntent(getApplicationContext()),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        state = 0;
        if (bound) {
            getApplicationContext().unbindService(serviceConnection);
        }
        appService = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back cancels the login; the task's onCancelled stops the service.
        if (loginTask != null) {
            loginTask.cancel(true);
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
