package unnamed;

import android.view.View;

import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.base.R;

/**
 * Scene steps of the super jackpot screen. Kind 0: the wheel scene came in; its wheel gets the
 * selected item's values and its two lights show and turn. Kind 1: open the wheel scene.
 */
public final class SceneAction implements Runnable {
    public final SuperJackpotActivity activity;
    public final int kind;

    public SceneAction(SuperJackpotActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            activity.showMegaBonusScene();
            return;
        }
        View scene = activity.megaBonusScene.view;
        if (activity.wheel == null) {
            activity.wheel = (WheelVerticalView) scene.findViewById(R.id.fortuneWheel);
            if (activity.wheel != null) {
                activity.wheel.addScrollingListener(activity);
            }
        }
        RoyalMegaBonus itemInfo = activity.findItemInfo(activity.selectedItem);
        // A turning wheel keeps its items until it stops.
        if (activity.wheel != null && itemInfo != null && !activity.isAnimating) {
            activity.wheelAdapter = new WheelAdapter(activity, itemInfo.values, itemInfo.values);
            activity.wheel.setViewAdapter(activity.wheelAdapter);
        }
        showLight(scene.findViewById(R.id.mainLight));
        showLight(scene.findViewById(R.id.auxLight));
    }

    private static void showLight(View light) {
        if (light != null) {
            light.setVisibility(View.VISIBLE);
            VisibilityHelper.createSpinAnimator(light, null).start();
        }
    }
}
