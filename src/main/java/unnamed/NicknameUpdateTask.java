package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.base.R;

/**
 * Shows a toast of the messaging service on the main thread. kind 0: text is the message itself;
 * kind 1: text is the nick of a user we just asked for friendship.
 */
public final class NicknameUpdateTask implements Runnable {
    public final MessagingService service;
    public final String text;
    public final int kind;

    public NicknameUpdateTask(MessagingService service, String text, int kind) {
        this.service = service;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        android.content.Context context = service.appService.getApplicationContext();
        String message = kind == 1 ? context.getString(R.string.friendship_request_sent, text) : text;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
