package com.renlano.client.android.utils.taskloader;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import unnamed.MessageHandler;
import unnamed.TaskRunnable4;

/**
 * A progress dialog shown while a task runs: one message line the task may update from any thread
 * (message 2 with a "message" string), dismissed once the task ends.
 */
public abstract class AbstractTaskProgressDialogFragment extends DialogFragment {

    public TextView messageView;
    /** Delivers message updates on the main thread (MessageHandler type 0). */
    public final MessageHandler handler = new MessageHandler(this, 0);

    /** The text shown before the task reports anything. */
    protected abstract CharSequence getInitialMessage();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        messageView = new TextView(getActivity());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setText(getInitialMessage());
        setCancelable(false);
        return new AlertDialog.Builder(getActivity()).setView(messageView).create();
    }

    /** Shows a new message line; callable from any thread. */
    public final void postMessage(String text) {
        Message msg = handler.obtainMessage(2);
        Bundle data = new Bundle();
        data.putString("message", text);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /** Dismisses the dialog on the main thread once the task is done. */
    public final void finishTask() {
        handler.post(new TaskRunnable4((Object) this, 2));
    }
}
