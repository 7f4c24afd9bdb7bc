/*
 * Base fragment that keeps a reference to the bound AppService2 and a lazily cached
 * BaseApplication taken from its BaseActivity host. It registers as a service listener in onResume
 * and unregisters in onDestroyView. Helpers check the host before posted work runs or forward work
 * to the activity thread or the application's executor. A progress overlay is found or built on
 * first use by ensureProgressView, which needs the content view, and setContentShown toggles it.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.AppServiceListener;
import unnamed.ViewUtils;

public class AppServiceFragment extends Fragment implements AppServiceListener {

    public static final int DEFAULT_ID = 0;

    /**
     * Set lazily by getBaseApplication. It stays null until getBaseApplication has run with a
     * BaseActivity host.
     */
    public BaseApplication baseApplication;

    /**
     * Becomes true when the progress view is first set up; afterwards it changes only through
     * setContentShown.
     */
    public boolean contentShown;
    public View progressView;
    public TextView progressLabel;
    public AppService2 appService;
    public String progressText;

    /**
     * Guard that makes ensureProgressView do its lookup and creation once per fragment instance.
     */
    public boolean progressInitialized = false;

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
    }

    @Override
    public void onAppServiceDisconnected() {
        appService = null;
    }

    public final boolean isActivityReady() {
        // The host must be a BaseActivity or null; any other host type makes this cast throw
        // ClassCastException.
        BaseActivity parent = (BaseActivity)getActivity();
        if (parent != null && parent.isStartedNotFinishing()) {
            return true;
        }
        return false;
    }

    public final BaseApplication getBaseApplication() {
        if (baseApplication == null) {
            Activity parent = getActivity();
            if (parent instanceof BaseActivity) {
                baseApplication = ((BaseActivity)parent).app;
            }
        }
        return baseApplication;
    }

    public final long getCurrentUserId() {
        // Needs a BaseActivity host. Otherwise getBaseApplication returns null and this line
        // throws NullPointerException.
        return getBaseApplication().getSessionCache().userId;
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
                Log.w(AppServiceFragment.class.getSimpleName(), "Can't handle posted runnable, cuz activity is null");
            } else {
                Log.w(AppServiceFragment.class.getSimpleName(), "Can't handle posted runnable, cuz activity is finishing");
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

    /**
     * Posting Runnable to the application's executor.
     */
    public final void postToApplication(Runnable runnable) {
        // Has the same host requirement as getCurrentUserId, since it dereferences
        // getBaseApplication directly.
        getBaseApplication().postToExecutor(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume, while unregistering happens in onDestroyView.
        ViewUtils.registerAppService(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.unregisterAppService(getActivity(), this);
    }

    public final void setContentShown(boolean shown, boolean animate) {
        // Running setup first sets contentShown to true, so a first call with shown true changes
        // nothing; a call with false then passes the root view to animateVisibility.
        ensureProgressView();
        if (contentShown != shown) {
            contentShown = shown;
            ViewUtils.animateVisibility(getView(), !shown, animate);
        }
    }

    public void setProgressText(String progressText) {
        // Needs the content view: ensureProgressView throws IllegalStateException if this is
        // called before onCreateView has returned a view.
        ensureProgressView();
        if (progressLabel != null) {
            progressLabel.setText(progressText);
        }
        // The text is kept so a later ensureProgressView can apply it.
        this.progressText = progressText;
    }

    public final void ensureProgressView() {
        if (!progressInitialized) {
            final View view = getView();
            if (view == null) {
                throw new IllegalStateException("Content view not yet created");
            }
            // A layout may supply its own progress view under android.R.id.progress; one is built
            // only when none is found, and adding it requires the root to be a ViewGroup.
            progressView = view.findViewById(android.R.id.progress);
            if (progressView == null) {
                progressView = createProgressLayout(view.getContext());
                ((ViewGroup)view).addView(progressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // A progress view that is itself a TextView serves as the label; otherwise the label
            // is the child tagged progressLabel, which may be absent and leave progressLabel null.
            if (progressView instanceof TextView) {
                progressLabel = (TextView)progressView;
            } else {
                progressLabel = (TextView)progressView.findViewWithTag("progressLabel");
            }
            if (progressLabel != null) {
                progressLabel.setText(progressText);
            }

            contentShown = true;
            progressInitialized = true;
        }
    }

    /**
     * Builds a hidden, centred vertical container holding a large spinner above a single-line
     * label tagged progressLabel, the tag that ensureProgressView searches for.
     */
    public LinearLayout createProgressLayout(Context context) {
        final LinearLayout progressContainer = new LinearLayout(context);
        progressContainer.setId(android.R.id.progress);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        progressContainer.setVisibility(View.GONE);
        progressContainer.setGravity(Gravity.CENTER);
        ProgressBar pb = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        progressContainer.addView(pb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textProgress = new TextView(context, null, android.R.attr.textAppearanceSmall);
        textProgress.setTag("progressLabel");
        textProgress.setSingleLine();
        // For example, at a density of 2.625, 4dp gives 10.5 px, and adding 0.5 before the cast
        // yields 11.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 4dp top padding, rounded to pixels
        textProgress.setPadding(0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics) + 0.5F), 0, 0);
        progressContainer.addView(textProgress, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return progressContainer;
    }
}
