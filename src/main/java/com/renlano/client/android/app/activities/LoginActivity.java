package com.renlano.client.android.app.activities;

/**
 * The app's login screen (ACTION_SHOW_LOGIN, ACTION_LOGIN): all of it is BaseLoginActivity.
 */
public class LoginActivity extends BaseLoginActivity {
}
