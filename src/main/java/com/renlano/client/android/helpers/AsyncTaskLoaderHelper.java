package com.renlano.client.android.helpers;

import android.app.Fragment;

/**
 * Loads kept across configuration changes: the result of a loader waits in a retained headless
 * fragment until the recreated activity's loader callbacks take it (TaskRunnable6 kind 8).
 */
public final class AsyncTaskLoaderHelper {
    private AsyncTaskLoaderHelper() {
    }

    /** A fragment without a view that survives recreation and holds one loader's data. */
    public static class DataRetainedFragment extends Fragment {
        public Object data;

        public DataRetainedFragment() {
            setRetainInstance(true);
        }
    }
}
