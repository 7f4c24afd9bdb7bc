package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.AppServiceListener;
import unnamed.TaskRunnable4;
import unnamed.ViewUtils;

/**
 * Dialog fragment that registers with the app service in onCreate. appService is null before the
 * connection and again after a disconnect.
 */
public class AppServiceDialogFragment extends ImmersiveDialogFragment implements AppServiceListener {
    public AppService2 appService;

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
    }

    @Override
    public void onAppServiceDisconnected() {
        appService = null;
    }

    /**
     * A BaseActivity host must be started and not finishing. Any other host only has to be
     * attached and not finishing.
     */
    public final boolean isActivityReady() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity)activity).isStartedNotFinishing();
        }

        return activity != null && !activity.isFinishing();
    }

    /**
     * Null when the fragment is detached or the host is not a BaseActivity. The result is not
     * cached.
     */
    public final BaseApplication getBaseApplication() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity)activity).app;
        }
        return null;
    }

    /**
     * Called before executing Runnable that posted to activity thread.
     * Prevents executing if activity is null or it is finishing.
     * @return True to proceed Runnable execution, false to break.
     */
    public final boolean canHandleRunnable() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            if (activity == null) {
                Log.w(AppServiceDialogFragment.class.getSimpleName(), "Can't handle posted runnable, cuz activity is null");
            } else {
                Log.w(AppServiceDialogFragment.class.getSimpleName(), "Can't handle posted runnable, cuz activity is finishing");
            }
            return false;
        }
        return true;
    }

    /**
     * Posting Runnable to activity UI thread, if the fragment is attached to an activity.
     */
    public final void runOnActivityThread(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.registerAppService(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens here and also in onDestroyView, so the same listener is
        // unregistered twice over a normal teardown.
        ViewUtils.unregisterAppService(getActivity(), this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ViewUtils.unregisterAppService(getActivity(), this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog the FragmentManager brought back is dismissed, after the current UI message (or
        // once the view is attached); a dialog just shown stays open.
        if (savedInstanceState != null)
            view.post(new TaskRunnable4(this, 6));
    }
}
