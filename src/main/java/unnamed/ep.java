/*
 * Keeps a state d and a volume multiplier e derived from it, starting at state 0 and multiplier
 * 1.0. b records a new state; state 3 gives a multiplier of 0.2, and any other state gives 1.0. A
 * changed multiplier is pushed to the player reached through the listener. a returns to state 0,
 * abandoning audio focus first when ld7.a is below 26. c always resets the state and returns 1 if
 * enabled, otherwise -1.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class ep {
    public final AudioManager a;
    public final dp b;
    public oy2 c;
    public int d;
    public float e = 1.0f;

    public ep(Context context, Handler handler, oy2 listener) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        audioManager.getClass();
        this.a = audioManager;
        this.c = listener;
        this.b = new dp(this, handler);
        this.d = 0;
    }

    public final void a() {
        // When d is already 0, there is nothing to abandon, and calling b(0) would change nothing.
        if (this.d == 0) {
            return;
        }
        int apiLevel = ld7.a;
        if (apiLevel < 26) {
            this.a.abandonAudioFocus(this.b);
        }
        b(0);
    }

    public final void b(int state) {
        if (this.d != state) {
            this.d = state;
            // state 3 lowers the volume
            float multiplier = state == 3 ? 0.2f : 1.0f;
            if (this.e != multiplier) {
                this.e = multiplier;
                oy2 listener = this.c;
                if (listener != null) {
                    ry2 player = listener.b;
                    player.U5(1, 2, player.V * player.y.e);
                }
            }
        }
    }

    public final int c(boolean enabled, int state) {
        a();
        if (enabled) {
            return 1;
        }
        return -1;
    }
}
