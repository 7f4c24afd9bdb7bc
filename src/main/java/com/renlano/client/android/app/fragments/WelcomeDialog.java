/*
 * Shows a non-cancelable intro dialog made of pages, each a scene built from one entry of
 * pageLayoutIds, with the next button fading to the following page. onCreateDialog builds every
 * scene, gives each an enter and an exit action, and shows the first. showNextPage then advances
 * currentIndex. Past the last page it runs that page's exit action, dismisses, reports an event
 * and moves the index beyond the end. onCreate creates a sound player with the typing sound, and
 * onDestroy releases it. Dismissal is forwarded to the pending activity when one was set.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.transition.Fade;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogListener;
import unnamed.SceneEntry;
import unnamed.SoundPlayer;
import unnamed.TransitionUtils2;
import unnamed.TypewriterRunnable;
import unnamed.ViewUtils;

public class WelcomeDialog extends AppServiceDialogFragment
    implements PendingDialogListener, View.OnClickListener {

    /**
     * Must be set before onCreateDialog, which reads its length and builds one page per entry.
     */
    public int[] pageLayoutIds;

    public PendingDialogActivity pendingActivity;
    public ViewGroup sceneRoot;
    public final ArrayList<SceneEntry> pages = new ArrayList<SceneEntry>();
    /**
     * -1 means no page has been shown yet. pages.size() means the intro has finished, and further
     * showNextPage calls then do nothing.
     */
    public int currentIndex = -1;
    public boolean dismissed = false;
    public SoundPlayer soundPlayer;
    public int typingSoundId;

    @Override
    public void onAppServiceDisconnected() {
        // The welcome flag is cleared only when the app service disconnects after the dialog was
        // dismissed.
        if (dismissed) {
            getBaseApplication().setNeedShowWelcomeDialog(false);
        }
        appService = null;
    }

    @Override
    public void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    public void showNextPage() {
        // With three pages, successive calls move currentIndex from -1 to 0, 1 and 2, showing each
        // page. The fourth call finds 3 < 3 false, finishes on page 2 and sets the index to 3.
        if (currentIndex + 1 < pages.size()) {
            SceneEntry sceneEntry = pages.get(++currentIndex);
            TransitionUtils2.go(sceneEntry,
                new Fade(1).setDuration(200));
        } else {
            if ((currentIndex >= 0) && (currentIndex < pages.size())) {
                SceneEntry sceneEntry = pages.get(currentIndex);
                // run the exit action only if this page is the one currently shown
                if (sceneEntry.sceneRoot.getTag(androidx.transition.R.id.transition_current_scene) == sceneEntry) {
                    if (sceneEntry.exitAction != null) sceneEntry.exitAction.run();
                }
                dismiss();
                // The event carries no parameters and is reported only when the host is a
                // BaseActivity.
                Object[] params = new Object[0];

                Activity context = getActivity();
                if (context instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) context;
                    activity.app.reportAppMetricaEvent("Intro_Passed", params);
                }
                currentIndex++;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any view other than the next button are ignored.
        if (v.getId() == R.id.btn_next) {
            showNextPage();
        }
    }

    public static final int NO_FLAGS = 0b00000000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle only affects the dialog if it is called before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);

        soundPlayer = new SoundPlayer(getBaseApplication(), 10, true);
        // The typing sound's id is looked up by type and name at run time and loaded here, before
        // any page is shown.
        typingSoundId = getBaseApplication().getPaymentConfig().getResourceId("snd", "snd_typing");
        soundPlayer.load(typingSoundId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout container = new FrameLayout(getActivity());
        // Inflating with a root attaches the layout to it and returns that root, so mainContainer
        // is the FrameLayout.
        View mainContainer = inflater.inflate(R.layout.welcome_dialog, container);

        // The view returned by setClickListener is used as the scene root, and all pages are built
        // inside it.
        sceneRoot = (ViewGroup) ViewUtils.setClickListener(mainContainer, R.id.scene_root, this);

        for (int i = 0; i < pageLayoutIds.length; i++) {
            SceneEntry scene = SceneEntry.forLayout(sceneRoot, pageLayoutIds[i], getActivity());
            // Each action is bound to its own scene, so showNextPage can run the last page's exit
            // action directly.
            scene.setEnterAction(new TypewriterRunnable(this, scene, 0));
            scene.exitAction = new TypewriterRunnable(this, scene, 1);

            pages.add(scene);
        }
        // By the time the dialog appears, currentIndex is already 0.
        showNextPage();

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.contentView = mainContainer;

        // Back presses and outside touches do not close the intro, so it ends through
        // showNextPage.
        setCancelable(false);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Set before the superclass and the pending activity are notified, so
        // onAppServiceDisconnected sees it from then on.
        dismissed = true;
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
