package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.renlano.client.android.app.activities.RewardedVideoDialog;

/**
 * The buttons of the rewarded video offer: 0 cancel closes the offer, 1 start plays the video.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final RewardedVideoDialog dialog;
    public final int button;

    public DialogButtonListener(RewardedVideoDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        if (button == 1) {
            startVideo(dialog);
        } else {
            dialog.dismissAllowingStateLoss();
        }
    }

    /** Closes the offer and opens the screen that shows a video of the offer's type. */
    public static void startVideo(RewardedVideoDialog dialog) {
        if (dialog.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(dialog.getActivity(), RewardedVideoActivity.class);
        intent.putExtra("type", dialog.videoType);
        dialog.startActivity(intent);
        dialog.dismissAllowingStateLoss();
    }
}
