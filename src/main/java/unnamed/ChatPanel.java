package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TPGameFragment;

import java.util.ArrayList;

/**
 * The table screen's tip panel: shows the server's advice for what just happened to the human
 * ("KEY_GAME_SITUATION_MESSAGES", entries "key:text"; TPTable.putGameSituation). Hidden while the
 * move buttons show (MoveChoicePanel) and when the app's chat setting is off (visible).
 */
public final class ChatPanel {
    public final TPGameFragment fragment;
    public View panelView;
    /** The visibility the panel has when shown. */
    public int panelVisibility;
    public boolean visible;
    public View messagesView;
    public ArrayList messageViews;
    public TextView messageText;
    public TextView authorText;

    public ChatPanel(TPGameFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the first advice of the data, if it has any; other data leaves the panel as is. */
    public final void update(Bundle data) {
        ArrayList<String> messages = data.getStringArrayList("KEY_GAME_SITUATION_MESSAGES");
        if (messages == null || messageText == null) {
            return;
        }
        if (messages.isEmpty()) {
            messageText.setText(null);
            if (authorText != null) {
                authorText.setText(null);
            }
            return;
        }
        String message = messages.get(0);
        int colon = message.indexOf(':');
        messageText.setText(colon >= 0 ? message.substring(colon + 1) : message);
        if (authorText != null) {
            authorText.setText(colon >= 0 ? message.substring(0, colon) : null);
        }
    }
}
