package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The friends list's invite button: opens the screen for inviting friends, whose registration
 * earns the inviter a bonus.
 */
public final class RegistrationBonusHandler implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, FriendsInviteActivity.class));
    }
}
