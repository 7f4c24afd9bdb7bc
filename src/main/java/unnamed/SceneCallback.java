package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.RewardedVideoDialog;
import com.renlano.client.android.app.base.R;

import java.util.ArrayDeque;

/**
 * Small steps run on the main thread or an executor. Kind 7: the mega bonus scene came in, its
 * two lights show and turn. Kind 22: the rewarded video offer shows the bonus the video pays.
 * Kind 25: a preference-backed queue (StorageBridge kind 5) writes itself back after a change.
 * Kind 21: the coins of a taken mega bonus gift have landed on the chips label, so the balance
 * held back while the prize showed comes through.
 */
public final class SceneCallback implements Runnable {
    public final Object target;
    public final int kind;

    public SceneCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            MegaBonusActivity activity = (MegaBonusActivity) target;
            View scene = activity.megaBonusScene.view;
            showLight(scene.findViewById(R.id.mainLight));
            showLight(scene.findViewById(R.id.auxLight));
        } else if (kind == 25) {
            StorageBridge queue = (StorageBridge) target;
            ArrayDeque<?> items = (ArrayDeque<?>) queue.certificates;
            String separator = (String) queue.query;
            StringBuilder joined = new StringBuilder();
            // Items are joined with a trailing separator each, as the queue reads them back.
            synchronized (items) {
                for (Object item : items) {
                    joined.append(item).append(separator);
                }
            }
            ((SharedPreferences) queue.providerAuthority).edit()
                    .putString((String) queue.providerPackage, joined.toString()).commit();
        } else if (kind == 21) {
            ((MegaBonusActivity) target).app.getSessionCache().setUpdatesEnabled(true);
        } else if (kind == 22) {
            RewardedVideoDialog dialog = (RewardedVideoDialog) target;
            if (dialog.bonusLabel != null) {
                dialog.bonusLabel.setText(StringUtils4.formatAmount(dialog.bonusLabel.getContext(), 3, dialog.bonusAmount));
            }
        }
    }

    private static void showLight(View light) {
        if (light != null) {
            light.setVisibility(View.VISIBLE);
            VisibilityHelper.createSpinAnimator(light, null).start();
        }
    }
}
