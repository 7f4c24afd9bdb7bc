package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Builder of the app's alert dialogs. Its fields may be set directly; the setters return the
 * builder for chaining. A dialog with only a content view (no title, message or buttons) is a
 * plain themed Dialog showing that view, as the frameless dialogs need; anything else is an
 * AlertDialog.
 */
public class AlertDialogBuilder {

    public final Context context;
    public final int theme;

    public CharSequence title;
    public CharSequence message;
    public int iconId;
    /** Gravity of the message text; 0 keeps the theme's. */
    public int messageGravity;
    /** Text appearance style of the message; 0 keeps the theme's. */
    public int messageTextAppearance;

    /** Custom content. */
    public View contentView;

    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;

    /** Null leaves the dialog cancelable. */
    public Boolean cancelable;
    public boolean cancelOnTouchOutside = true;

    /** Told when the user cancels the dialog. */
    public DialogCallback dialogCallback;

    public AlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AlertDialogBuilder setTitle(int resId) {
        title = context.getText(resId);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence text) {
        title = text;
        return this;
    }

    public AlertDialogBuilder setMessage(int resId) {
        message = context.getText(resId);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence text) {
        message = text;
        return this;
    }

    public AlertDialogBuilder setIcon(int resId) {
        iconId = resId;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(context.getText(resId), listener);
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(context.getText(resId), listener);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int resId, DialogInterface.OnClickListener listener) {
        neutralButtonText = context.getText(resId);
        neutralButtonListener = listener;
        return this;
    }

    public Dialog build() {
        return create();
    }

    public Dialog create() {
        View content = contentView;
        boolean plain = content != null && title == null && message == null
                && positiveText == null && negativeText == null && neutralButtonText == null;
        Dialog dialog;
        if (plain) {
            detach(content);
            // The content goes in when the dialog is first made, so that a DialogFragment may
            // still ask for its window features (no title) after create().
            final View view = content;
            dialog = new Dialog(context, theme) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    setContentView(view);
                }
            };
        } else {
            AlertDialog.Builder b = new AlertDialog.Builder(context, theme);
            if (title != null) {
                b.setTitle(title);
            }
            if (iconId != 0) {
                b.setIcon(iconId);
            }
            if (message != null) {
                if (messageGravity != 0 || messageTextAppearance != 0) {
                    b.setView(messageView());
                } else {
                    b.setMessage(message);
                }
            }
            if (content != null) {
                detach(content);
                b.setView(content);
            }
            if (positiveText != null) {
                b.setPositiveButton(positiveText, positiveListener);
            }
            if (negativeText != null) {
                b.setNegativeButton(negativeText, negativeListener);
            }
            if (neutralButtonText != null) {
                b.setNeutralButton(neutralButtonText, neutralButtonListener);
            }
            dialog = b.create();
        }
        boolean isCancelable = cancelable == null || cancelable.booleanValue();
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable && cancelOnTouchOutside);
        final DialogCallback cancelled = dialogCallback;
        // A DialogFragment takes its dialog's cancel listener for itself (its onCancel).
        if (cancelled != null && !(cancelled instanceof android.app.DialogFragment)) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    cancelled.onDialogCancelled();
                }
            });
        }
        return dialog;
    }

    public Dialog show() {
        Dialog dialog = create();
        dialog.show();
        return dialog;
    }

    /** The message as a padded TextView with the requested gravity and appearance. */
    private TextView messageView() {
        TextView text = new TextView(context);
        if (messageTextAppearance != 0) {
            text.setTextAppearance(context, messageTextAppearance);
        }
        if (messageGravity != 0) {
            text.setGravity(messageGravity);
        }
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(message);
        return text;
    }

    /** Content inflated into a throwaway parent must leave it before the dialog takes it. */
    private static void detach(View content) {
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
    }
}
