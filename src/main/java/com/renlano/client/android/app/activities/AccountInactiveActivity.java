/*
 * Screen for an inactive account. It reads a user id, a deletion time and a restore token from the
 * launching intent, builds an info message from them and offers two buttons. Restore runs an
 * AccountRestoreLoader with the same extras, switch account opens the login action, and back quits
 * the app.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.text.DateFormat;

import unnamed.AccountRestoreLoader;
import unnamed.AppUtils;
import unnamed.DescriptorUtils;
import unnamed.IntentFactory;
import unnamed.StringUtils4;
import unnamed.ViewUtils;

public class AccountInactiveActivity extends BaseAppServiceActivity {

    public static final int DEFAULT_ID = 0;

    /**
     * CLEAR_TOP finishes any activities above an existing instance of the target in the task, and
     * NEW_TASK lets the login screen start in a task of its own.
     */
    private static final int DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_inactive);
        // Missing extras fall back to 0 for the numbers and null for the token.
        final long userId = getIntent().getLongExtra("userId", 0L);
        long accountDeleteDate = getIntent().getLongExtra("accountDeleteDate", 0L);
        String restoreToken = getIntent().getStringExtra("accountRestoreToken");

        String infoStr = getString(R.string.account_inactive_info_1_msg, userId);
        String deleteDateStr = null;
        // A delete time of 0 or less counts as absent, so the second sentence is skipped and
        // deleteDateStr stays null.
        if (accountDeleteDate > 0) {
            deleteDateStr = StringUtils4.formatDate(DateFormat.MEDIUM, accountDeleteDate);
        }
        if (deleteDateStr != null) {
            infoStr = DescriptorUtils.createBuilder(infoStr).append(getString(R.string.account_inactive_info_2_msg, deleteDateStr)).toString();
        }
        // The third sentence appears only when a token came with the intent; the same test enables
        // the restore button below.
        if (restoreToken != null) {
            infoStr = DescriptorUtils.createBuilder(infoStr).append(getString(R.string.account_inactive_info_3_msg)).toString();
        }
        TextView infoLabel = (TextView)findViewById(R.id.account_inactive_info);
        infoLabel.setText(infoStr);
        // Touches outside the window do not close this screen.
        setFinishOnTouchOutside(false);

        findViewWithClick(R.id.btn_switch_account);
        View restoreAccountButton = findViewWithClick(R.id.btn_restore_account);
        ViewUtils.setViewEnabled(restoreAccountButton, restoreToken != null);
    }

    @Override
    public final void onBackPressed() {
        AppUtils.quitApp(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_restore_account) {
            // The extras are read again from the intent rather than kept from onCreate.
            final long userId = getIntent().getLongExtra("userId", 0L);
            String restoreToken = getIntent().getStringExtra("accountRestoreToken");
            // Loader id 0; forceLoad starts a new load even when a loader with this id already
            // exists.
            getLoaderManager().initLoader(0, null,
                    new AccountRestoreLoader(this, userId, restoreToken))
                    .forceLoad();
        } else if (viewId == R.id.btn_switch_account) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN");
            intent.setFlags(DEFAULT_FLAGS);
            startActivity(intent);
        }
    }
}
