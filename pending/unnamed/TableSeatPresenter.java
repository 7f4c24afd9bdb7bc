package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A table seat's presenter with a chat message bubble and an animated scene. Its handler
 * (MessageHandler type 7) hides the bubble (0), shows the next message (1) and hides the scene (2).
 */
public class TableSeatPresenter extends BaseSeatPresenter {
    /** How long a chat message stays shown. */
    public static final long MESSAGE_SHOW_MILLIS = 5000L;

    public final MessageHandler handler = new MessageHandler(this, 7);
    public TextView messageView;
    public GdxSceneHolder scene;
    public View sceneView;

    /** Shows the message (or clears it when null) and schedules the bubble to hide. */
    public void showMessageActual(String message) {
        handler.removeMessages(0);
        messageView.setText(message);
        ViewUtils.setVisible(messageView, message != null);
        if (message != null) {
            handler.sendEmptyMessageDelayed(0, MESSAGE_SHOW_MILLIS);
        }
    }
}
