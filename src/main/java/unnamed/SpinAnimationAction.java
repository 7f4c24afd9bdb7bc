package unnamed;

import android.os.Handler;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * Task of a free spin on the super jackpot wheel (run by DialogBuilder off the main thread): the
 * wheel of item itemId turns on the screen's handler from a random place over 10 to 20 full
 * turns and stops on a slot; the screen reads the prize from where it stops (onWheelStopped).
 */
public final class SpinAnimationAction implements Runnable {
    public final SuperJackpotActivity activity;
    public final Handler handler;
    public final int itemId;

    public SpinAnimationAction(SuperJackpotActivity activity, Handler handler, int itemId) {
        this.activity = activity;
        this.handler = handler;
        this.itemId = itemId;
    }

    @Override
    public final void run() {
        // The action protocol in this tree has no spin request, so the slot is drawn here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                spin();
            }
        });
    }

    final void spin() {
        SuperJackpotActivity a = activity;
        int size = (a.wheel != null && a.wheelAdapter != null && a.selectedItem == itemId) ? a.wheelAdapter.itemCount() : 0;
        if (size == 0) {
            // No wheel for this item: nothing turns, so the screen is free again.
            a.isAnimating = false;
            a.app.getSessionCache().setUpdatesEnabled(true);
            return;
        }
        a.isAnimating = true;
        int start = a.random.nextInt(size);
        int target = a.random.nextInt(size);
        a.wheel.setCurrentItem(start);
        int turns = 10 + a.random.nextInt(11);
        a.wheel.scrollToItem(turns * size + (target - start + size) % size, 5350);
        if (SoundUtils.isEnabled(a.app)) {
            a.soundPlayer.play(a.wheelSoundId, null, 0, 350, 0.33F);
        }
    }
}
