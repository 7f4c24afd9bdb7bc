package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.app.base.R;

/**
 * Asks for a private table's password on the main thread (GameTableService
 * .joinTableWithPasswordPrompt, kind 29). The text entered, or null when the user cancels, goes
 * to result[0]; the thread waiting on result is then woken.
 */
public final class PasswordPromptTask implements Runnable, DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener {
    public final int kind;
    public final Activity activity;
    public final String[] result;
    public EditText passwordEditor;
    private boolean answered;

    public PasswordPromptTask(int kind, Activity activity, String[] result) {
        this.kind = kind;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            finish(null);
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.enter_password_dialog, null);
        passwordEditor = (EditText) view.findViewById(R.id.passwordEditor);
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog);
        builder.setTitle(R.string.enter_password_dialog_title);
        builder.contentView = view;
        builder.setPositiveButton(R.string.btn_ok, this);
        builder.setNegativeButton(R.string.btn_cancel, this);
        Dialog dialog = builder.create();
        dialog.setOnCancelListener(this);
        dialog.show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        finish(which == DialogInterface.BUTTON_POSITIVE ? passwordEditor.getText().toString() : null);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        finish(null);
    }

    /** Hands the answer over once; later calls change nothing. */
    private void finish(String password) {
        synchronized (result) {
            if (!answered) {
                answered = true;
                result[0] = password;
                result.notifyAll();
            }
        }
    }
}
