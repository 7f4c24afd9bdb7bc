package com.renlano.client.android.app.activities;

import android.os.Handler;
import android.os.Message;

/**
 * The tables list's filter timer: message 0 filters the list now (sent at once, or after the
 * filter timeout to batch updates).
 */
public final class FilterHandler extends Handler {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public FilterHandler(CashTablesListActivity.CashTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            fragment.applyFilters();
        }
    }
}
