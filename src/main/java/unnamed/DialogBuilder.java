package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Runs a task behind a modal progress dialog and hands the outcome to the listeners.
 * <p>
 * The task may be a Callable (its value is the result), a Runnable (result null) or a
 * DialogFragment, which is shown as it is and reports on its own. A Callable or Runnable runs on
 * a worker thread; the listeners are called on the main thread once the dialog is gone.
 * A listener is told through {@link ResultListener}, or run if it is a Runnable. A failure
 * gives the thrown exception as the result.
 */
public class DialogBuilder {

    /** Receives the outcome of the task. */
    public interface ResultListener {
        void onResult(Object result);
    }

    private static final String TAG = "DialogBuilder";

    public final FragmentManager fragmentManager;
    public final Object task;
    /** Progress text, also the fragment tag; may be null. */
    public final String message;

    /** Null leaves the dialog cancelable. */
    public Boolean cancelable;
    /** Shows the progress dialog even without a message. */
    public boolean showDialog;
    /** Closes the dialog as soon as the result is in. */
    public boolean dismissOnResult = true;
    /** A DialogFragment shown instead of the plain progress dialog while the task runs. */
    public Object content;

    public Object listener;
    public Object resultListener;
    public Object onComplete;
    public Object callback;
    /** Told after the dialog is gone, whether the task finished or was cancelled. */
    public Object dismissHandler;
    /** A DialogInterface.OnDismissListener, or any listener kind above. */
    public Object dismissListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DialogFragment shownFragment;
    private boolean finished;
    private Object result;

    public DialogBuilder(FragmentManager fragmentManager, Object task, String message) {
        this.fragmentManager = fragmentManager;
        this.task = task;
        this.message = message;
    }

    public DialogBuilder setCancellable(boolean cancellable) {
        this.cancelable = Boolean.valueOf(cancellable);
        return this;
    }

    public DialogBuilder setListener(Object listener) {
        this.listener = listener;
        return this;
    }

    private boolean isCancelable() {
        return cancelable == null || cancelable.booleanValue();
    }

    /** Shows the dialog and starts the task. */
    public void show() {
        if (task instanceof DialogFragment) {
            DialogFragment fragment = (DialogFragment) task;
            fragment.setCancelable(isCancelable());
            fragment.show(fragmentManager, message);
            return;
        }
        if (content instanceof DialogFragment) {
            shownFragment = (DialogFragment) content;
        } else if (showDialog || message != null) {
            ProgressFragment progress = new ProgressFragment();
            progress.builder = this;
            shownFragment = progress;
        }
        if (shownFragment != null) {
            shownFragment.setCancelable(isCancelable());
            shownFragment.show(fragmentManager, message);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object value;
                try {
                    if (task instanceof Callable) {
                        value = ((Callable<?>) task).call();
                    } else {
                        if (task instanceof Runnable) {
                            ((Runnable) task).run();
                        }
                        value = null;
                    }
                } catch (Exception e) {
                    Log.w(TAG, "Task failed", e);
                    value = e;
                }
                final Object outcome = value;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onTaskFinished(outcome);
                    }
                });
            }
        }, TAG).start();
    }

    /** Main thread. A cancelled dialog has already told the dismiss listeners. */
    void onTaskFinished(Object value) {
        if (finished) {
            return;
        }
        finished = true;
        result = value;
        deliver(listener, value);
        deliver(resultListener, value);
        deliver(onComplete, value);
        deliver(callback, value);
        if (dismissOnResult || shownFragment == null) {
            dismiss();
        }
    }

    /** Closes the dialog, if one is shown, and tells the dismiss listeners. */
    void dismiss() {
        DialogFragment fragment = shownFragment;
        shownFragment = null;
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
        onDismissed();
    }

    /** The user cancelled: the result that may still come is ignored. */
    void onCancelled() {
        finished = true;
        shownFragment = null;
        onDismissed();
    }

    private void onDismissed() {
        Object handler = dismissHandler;
        Object dismiss = dismissListener;
        dismissHandler = null;
        dismissListener = null;
        deliver(handler, result);
        if (dismiss instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) dismiss).onDismiss(null);
        } else {
            deliver(dismiss, result);
        }
    }

    private static void deliver(Object target, Object value) {
        if (target instanceof ResultListener) {
            ((ResultListener) target).onResult(value);
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }

    /** Spinner with the builder's message. Recreated after a restart, it closes itself. */
    public static class ProgressFragment extends DialogFragment {
        DialogBuilder builder;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setIndeterminate(true);
            if (builder != null && builder.message != null) {
                dialog.setMessage(builder.message);
            }
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (builder == null) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            if (builder != null) {
                builder.onCancelled();
            }
        }
    }
}
