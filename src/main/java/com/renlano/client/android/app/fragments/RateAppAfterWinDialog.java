/*
 * Asks the player to rate the app through four scenes in one dialog. The player first picks an
 * emotion worth 1 to 5 stars. The dialog then shows either a five-star scene offering the market
 * details page or a scene for writing to support, and finally a thank-you scene once comments are
 * sent. onStart counts how often the dialog starts and dismisses it when the app is already
 * recorded as rated. Every click, including taps on the scene root, goes through onClick, which
 * picks the next scene or dismisses. Ratings go out through SendRatingTask, and each step is
 * reported as an analytics event.
 */
package com.renlano.client.android.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.Transition;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;
import unnamed.EmotionItem;
import unnamed.EmotionsAdapter;
import unnamed.PendingDialogListener;
import unnamed.SceneListener;
import unnamed.SceneWrapper;
import unnamed.SendRatingTask;
import unnamed.SoundUtils;
import unnamed.TransitionUtils2;
import unnamed.ViewUtils;

public class RateAppAfterWinDialog extends AppServiceDialogFragment implements
        View.OnClickListener, PendingDialogListener, AdapterView.OnItemClickListener {

    public ViewGroup sceneRoot;
    public SceneWrapper selectEmotionScene;
    public SceneWrapper fiveStarsScene;
    public SceneWrapper writeMessageScene;
    public SceneWrapper thankYouScene;

    public View dialogView;
    public GridView emotionsList;
    public EmotionsAdapter emotionsAdapter;
    public TextView selectedEmotionText;
    public View selectEmotionMsg;

    public PendingDialogActivity pendingActivity;
    public EditText commentsInput;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
     }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set here, before onCreateDialog builds the dialog; a call after the dialog exists would
        // not affect it.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so dialogView is the wrapper.
        dialogView = inflater.inflate(R.layout.rate_app_dialog, new FrameLayout(getActivity()));

        // Clicks on the scene root itself reach onClick, where they dismiss only while the dialog
        // is cancelable.
        sceneRoot = (ViewGroup) ViewUtils.setClickListener(dialogView, R.id.scene_root, this);

        BaseActivity activity = (BaseActivity)getActivity();
        emotionsAdapter = new EmotionsAdapter(activity, R.layout.rate_app_emotions_list_row);
        // -1 means nothing is chosen; onClick treats any position outside the item list as no
        // selection.
        emotionsAdapter.selectedPosition = -1;
        emotionsAdapter.paymentConfig = activity.app.getPaymentConfig();
        // Items sit at positions 0 to 4 with 1 to 5 stars, so position 4 is the only five-star
        // choice.
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_1_STARS", R.string.rate_app_dialog_emotion_1_title, 1));
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_2_STARS", R.string.rate_app_dialog_emotion_2_title, 2));
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_3_STARS", R.string.rate_app_dialog_emotion_3_title, 3));
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_4_STARS", R.string.rate_app_dialog_emotion_4_title, 4));
        emotionsAdapter.add(new EmotionItem("RATE_APP_EMOTION_5_STARS", R.string.rate_app_dialog_emotion_5_title, 5));
        emotionsList = (GridView) dialogView.findViewById(R.id.emotionsList);
        emotionsList.setAdapter(emotionsAdapter);
        emotionsList.setOnItemClickListener(this);

        selectEmotionScene = new SceneWrapper(sceneRoot, sceneRoot.findViewById(R.id.container));
        View emotionSelectedButton = sceneRoot.findViewById(R.id.btn_emotion_selected);
        if (emotionSelectedButton != null) {
            emotionSelectedButton.setOnClickListener(this);
        }
        // The confirm button also serves as the text showing the chosen emotion's title.
        selectedEmotionText = (TextView) emotionSelectedButton;
        selectEmotionMsg = selectEmotionScene.sceneLayout.findViewById(R.id.selectEmotionMsg);
        getBaseApplication().reportFirebaseEvent("rate_app", "enter_scene", "select emotion");
        // The other three scenes are inflated up front into the same scene root; onClick enters
        // them later with TransitionUtils2.beginTransition.
        fiveStarsScene = SceneWrapper.create(sceneRoot, R.layout.rate_app_dialog_scene_5_stars_selected, getActivity());
        fiveStarsScene.setListener(new SceneListener(this, 0));

        writeMessageScene = SceneWrapper.create(sceneRoot, R.layout.rate_app_dialog_scene_write_message_to_support, getActivity());
        writeMessageScene.setListener(new SceneListener(this, 1));

        thankYouScene = SceneWrapper.create(sceneRoot, R.layout.rate_app_dialog_scene_thank_you, getActivity());
        thankYouScene.setListener(new SceneListener(this, 2));

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.contentView = dialogView;
        // Cancelable only until an emotion is picked; onItemClick turns this off.
        setCancelable(true);
        Dialog dlg = builder.create();
        return dlg;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The flag is read once, before the counter update below. So the start that pushes the
        // counter to 3 still plays: a stored 2 becomes 3 and the flag is written true, but only
        // the next onStart dismisses.
        boolean isAppRated = getBaseApplication().preferences.getBoolean("settings_is_app_rated", false);
        if (!isAppRated) {
            SharedPreferences preferences = getBaseApplication().preferences;
            int needRateCounter = preferences.getInt("SETTINGS_RATE_APP_DIALOG_NEED_RATE_COUNTER", 0) + 1;
            if (needRateCounter >= 3) {
                getBaseApplication().preferences.edit().putBoolean("settings_is_app_rated", true).commit();
            }
            preferences.edit().putInt("SETTINGS_RATE_APP_DIALOG_NEED_RATE_COUNTER", needRateCounter).commit();
        }

        if (!isAppRated) {
            SoundUtils.play(getBaseApplication(), "career_cup_received");
        } else {
            // Already rated, or the start limit was reached on an earlier start: close without
            // showing the scenes.
            dismiss();
        }

    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Redraws the grid only when the selection moves; tapping the same emotion again only
        // rewrites the button text.
        if (emotionsAdapter.selectedPosition != position) {
            emotionsAdapter.selectedPosition = position;
            emotionsAdapter.notifyDataSetChanged();
        }
        EmotionItem selectedItem = (EmotionItem) emotionsList.getItemAtPosition(position);
        selectedEmotionText.setText(selectedItem.title);
        // Only the first pick fades the confirm button in over the prompt and makes the dialog
        // non-cancelable; later picks find the button visible and skip this block.
        if (selectedEmotionText.getVisibility() != View.VISIBLE) {
            Transition transition = new Fade(Fade.IN);
            TransitionUtils2.beginDelayedTransition(sceneRoot, transition);
            selectedEmotionText.setVisibility(View.VISIBLE);
            selectEmotionMsg.setVisibility(View.INVISIBLE);
            setCancelable(false);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_emotion_selected) {
            // Resolves the selection by index and gives null when selectedPosition is -1 or past
            // the end; with no selection the button does nothing.
            EmotionItem selectedItem = emotionsAdapter.selectedPosition >= 0 && emotionsAdapter.selectedPosition < emotionsAdapter.items.size() ? (EmotionItem) emotionsAdapter.items.get(emotionsAdapter.selectedPosition) : null;
            if (selectedItem != null) {
                String emotionStars = String.format("%s stars", selectedItem.stars);
                getBaseApplication().reportFirebaseEvent("rate_app", "emotion_selected", emotionStars);
                // Five stars leads to the market scene and anything lower to the support message
                // scene; e.g. position 3 (4 stars) leads to the message scene.
                if (selectedItem.stars >= 5) {
                    Transition transition = new Fade(Fade.IN);
                    transition.setDuration(500);
                    TransitionUtils2.beginTransition(fiveStarsScene, transition);
                } else {
                    Transition transition = new Fade(Fade.IN);
                    transition.setDuration(500);
                    TransitionUtils2.beginTransition(writeMessageScene, transition);
                }
            }
        } else if (v.getId() == R.id.btn_send) {
            getBaseApplication().reportFirebaseEvent("rate_app", "send_comments_to_server", "accept");
            final EmotionItem selectedItem = emotionsAdapter.selectedPosition >= 0 && emotionsAdapter.selectedPosition < emotionsAdapter.items.size() ? (EmotionItem) emotionsAdapter.items.get(emotionsAdapter.selectedPosition) : null;
            int stars = selectedItem.stars;
            // The trimmed comment text goes out with the star count, and the dialog moves to the
            // thank-you scene instead of dismissing.
            new SendRatingTask(getActivity(), appService, stars, String.valueOf(commentsInput.getText()).trim()).execute(null);
            Transition transition = new Fade(Fade.IN);
            transition.setDuration(500);
            TransitionUtils2.beginTransition(thankYouScene, transition);
        } else if (v.getId() != R.id.scene_root || isCancelable()) {
            if (v.getId() == R.id.btn_open_market) {
                // Opening the market marks the app as rated, so every later onStart dismisses at
                // once.
                getBaseApplication().preferences.edit().putBoolean("settings_is_app_rated", true).commit();
                getBaseApplication().reportFirebaseEvent("rate_app", "open_market", "accept");
                new SendRatingTask(getActivity(), appService, 5, "market").execute(null);
                Context activity = getActivity();
                AppUtils.openUrl(activity, String.format("market://details?id=%s", activity.getPackageName()));
            } else if (v.getId() == R.id.btn_cancel_open_market) {
                // Declining the market still sends a five-star rating, but with a null comment
                // instead of "market".
                new SendRatingTask(getActivity(), appService, 5, null).execute(null);
                getBaseApplication().reportFirebaseEvent("rate_app", "open_market", "dismiss");
            } else if (v.getId() == R.id.btn_cancel_send) {
                getBaseApplication().reportFirebaseEvent("rate_app", "send_comments_to_server", "dismiss");
            }
            dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismissal to the activity given through setPendingActivity, when one was
        // set.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
