package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks the user on the UI thread and wakes the waiting loader. kind 24: target is a
 * DelayedListLoader; the user picks one of its items (shown by their text) or cancels. arg is the
 * one-element result array: true when an item was picked.
 */
public final class ChoiceRunnable implements Runnable, DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final int kind;
    public final DelayedListLoader loader;
    public final boolean[] result;

    public ChoiceRunnable(int kind, DelayedListLoader loader, boolean[] result) {
        this.kind = kind;
        this.loader = loader;
        this.result = result;
    }

    @Override
    public void run() {
        CharSequence[] names = new CharSequence[loader.items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(loader.items.get(i));
        }
        new AlertDialog.Builder(loader.activityContext)
                .setTitle(loader.tag)
                .setItems(names, this)
                .setOnCancelListener(this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        synchronized (loader.lock) {
            result[0] = true;
            loader.lock.notifyAll();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        synchronized (loader.lock) {
            result[0] = false;
            loader.lock.notifyAll();
        }
    }
}
