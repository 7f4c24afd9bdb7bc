package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.PendingDialogActivity;

import java.util.ArrayList;

/**
 * The dialogs the service wants to show ("pending dialogs"), one at a time in PendingDialogActivity:
 * a queued dialog waits until the app is in the foreground and no other one is shown, and is
 * dropped when its waiting time is over.
 */
public final class ServiceNotifier {

    /** One queued dialog: its fragment class and arguments, until when it may wait, how long it lives. */
    private static final class Entry {
        String className;
        Bundle args;
        String title;
        String text;
        long waitUntil;
        long lifetime;
    }

    public final AppService service;
    private final ArrayList<Entry> queue = new ArrayList<>();
    private boolean showing;

    public ServiceNotifier(AppService service) {
        this.service = service;
    }

    /** Queues a dialog; it may wait waitTime ms to be shown and then lives lifetime ms (0: no limit). */
    public void showPendingDialog(String className, Bundle args, String title, String text, long waitTime, long lifetime) {
        add(className, args, title, text, waitTime, lifetime, false);
    }

    /** Like showPendingDialog, but ahead of the dialogs already queued. */
    public void showDialog(String className, Bundle args, String title, String text, long waitTime, long lifetime) {
        add(className, args, title, text, waitTime, lifetime, true);
    }

    private void add(String className, Bundle args, String title, String text, long waitTime, long lifetime, boolean first) {
        Entry entry = new Entry();
        entry.className = className;
        entry.args = args;
        entry.title = title;
        entry.text = text;
        long now = SystemClock.elapsedRealtime();
        // 0 sets no limit (the requests and invitations the user answers).
        entry.waitUntil = waitTime <= 0 || waitTime >= Long.MAX_VALUE - now ? Long.MAX_VALUE : now + waitTime;
        entry.lifetime = lifetime <= 0 ? Long.MAX_VALUE : lifetime;
        synchronized (queue) {
            if (first) {
                queue.add(0, entry);
            } else {
                queue.add(entry);
            }
        }
        Log.d("AppService", "pending dialog queued: " + className);
        service.handler.post(this::showNext);
    }

    /** Takes back the queued dialogs of that class whose int argument key has that value. */
    public void removePendingDialogs(String className, String key, int value) {
        synchronized (queue) {
            for (int i = queue.size() - 1; i >= 0; i--) {
                Entry entry = queue.get(i);
                if (className.equals(entry.className) && entry.args != null && entry.args.getInt(key, value + 1) == value) {
                    queue.remove(i);
                }
            }
        }
    }

    /** The shown dialog is gone: the next one may come. */
    public void onPendingDialogClosed() {
        synchronized (queue) {
            showing = false;
        }
        service.handler.post(this::showNext);
    }

    /** Shows the first dialog still in time, if the app is in front and none is shown. */
    public void showNext() {
        if (!((BaseApplication) service.getApplication()).isAppInForeground()) {
            return;
        }
        Entry next = null;
        synchronized (queue) {
            if (showing) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            while (!queue.isEmpty() && next == null) {
                Entry entry = queue.remove(0);
                if (entry.waitUntil >= now) {
                    next = entry;
                } else {
                    Log.d("AppService", "pending dialog expired: " + entry.className);
                }
            }
            if (next == null) {
                return;
            }
            showing = true;
        }
        Intent intent = new Intent(service, PendingDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dialogFragmentClass", next.className);
        intent.putExtra("dialogFragmentParams", next.args);
        intent.putExtra("dialogLifetimeLeft", next.lifetime);
        service.startActivity(intent);
    }
}
