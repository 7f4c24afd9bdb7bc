package com.renlano.client.android.app.activities;

/**
 * Runs on the activity's thread when the tables adapter has new rows: the list (or its empty
 * view) is shown in place of the progress.
 */
public final class FilterRunnable implements Runnable {
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public FilterRunnable(CashTablesListActivity.CashTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            fragment.setListShown(true, fragment.isResumed());
        }
    }
}
