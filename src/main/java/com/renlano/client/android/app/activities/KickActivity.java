/*
 * Shows why the user was kicked, using the "kickCauseMessage" extra, and offers buttons that
 * depend on the cause. Back presses are ignored and a touch outside does not finish it. A
 * CHANGE_PASSWORD cause gets the open-login button; other causes get connect and quit, with
 * connect hidden for USER_BAN.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;
import unnamed.IntentFactory;
import unnamed.KickCause;
import unnamed.ViewUtils;

public class KickActivity extends BaseAppServiceActivity {

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kick);

        ((TextView) findViewById(R.id.info)).setText(getIntent().getStringExtra("kickCauseMessage"));

        setFinishOnTouchOutside(false);

        KickCause kickCause = (KickCause) getIntent().getSerializableExtra("kickCauseType");

        if (kickCause == KickCause.CHANGE_PASSWORD) {
            ViewUtils.setVisibility(findViewWithClick(R.id.btn_open_login), View.VISIBLE, View.GONE);
        } else {
            boolean showConnectButton = kickCause != KickCause.USER_BAN;
            View btnConnect = findViewWithClick(R.id.btn_connect);
            if (!showConnectButton) {
                btnConnect.setVisibility(View.GONE);
            }
            findViewWithClick(R.id.btn_quit);
        }

        // The extra is removed before the task moves to the back, so a later read of this intent
        // no longer asks for the move.
        if (getIntent().getBooleanExtra("KICK_MOVE_TASK_TO_BACK", false)) {
            getIntent().removeExtra("KICK_MOVE_TASK_TO_BACK");
            moveTaskToBack(true);
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // Connect goes through AppUtils.openLogin, while open-login starts ACTION_SHOW_LOGIN in a
        // new task and clears the activities above its target.
        if (id == R.id.btn_connect) {
            AppUtils.openLogin(this);
        } else if (id == R.id.btn_quit) {
            AppUtils.quitApp(this);
        } else if (id == R.id.btn_open_login) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

}
