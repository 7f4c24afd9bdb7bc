package com.renlano.client.android.app.activities;

import android.app.Activity;

import java.util.concurrent.Callable;

import unnamed.AppService2;

/**
 * Sends the day's chips gift to a friend, run behind a dialog. The result is true when the server
 * took the gift.
 */
public final class SendChipsDialog implements Callable<Boolean> {
    public final Activity activity;
    public final AppService2 appService;
    public final long friendId;

    public SendChipsDialog(Activity activity, AppService2 appService, long friendId) {
        this.activity = activity;
        this.appService = appService;
        this.friendId = friendId;
    }

    @Override
    public final Boolean call() throws Exception {
        return (appService != null) && appService.getChipsService().sendChips(friendId);
    }
}
