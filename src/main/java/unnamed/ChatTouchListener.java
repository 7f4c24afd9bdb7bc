package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the table's chat strip (down and up inside it, no scroll between) opens the chat;
 * a scroll cancels the tap (ChatScrollListener). The list still handles the touch.
 */
public final class ChatTouchListener implements View.OnTouchListener {
    public boolean touching;
    public Rect bounds;
    public ChatCallbacks callbacks;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                bounds.set(0, 0, v.getWidth(), v.getHeight());
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
                if (touching && bounds.contains((int) event.getX(), (int) event.getY())) {
                    callbacks.openChat();
                }
                touching = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        return false;
    }
}
