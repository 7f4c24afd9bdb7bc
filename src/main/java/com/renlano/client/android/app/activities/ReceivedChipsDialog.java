package com.renlano.client.android.app.activities;

import android.app.Activity;

import java.util.concurrent.Callable;

import unnamed.AppService2;

/**
 * Takes the chips gift got from a friend, run behind a dialog. The result is true when the server
 * gave the chips.
 */
public final class ReceivedChipsDialog implements Callable<Boolean> {
    public final Activity activity;
    public final AppService2 appService;
    public final int senderId;

    public ReceivedChipsDialog(Activity activity, AppService2 appService, int senderId) {
        this.activity = activity;
        this.appService = appService;
        this.senderId = senderId;
    }

    @Override
    public final Boolean call() throws Exception {
        return (appService != null) && appService.getChipsService().acceptChips(senderId);
    }
}
