package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

/** Cancel of the tables overflow question: the waiting table is dropped, the active ones stay. */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public CancelListener(GameActivitiesOverflowActivity.PendingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OkListener.answer(fragment, -1);
    }
}
