package unnamed;

import android.app.DialogFragment;
import android.widget.Toast;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;

/**
 * Ends a result dialog once its award pickup request has answered: a missing answer or a thrown
 * failure shows the operation error first. The dialog is closed either way.
 */
public final class AwardPickupCallback implements DialogBuilder.ResultListener {
    public final DialogFragment dialog;

    public AwardPickupCallback(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object result) {
        MessageMicro answer = result instanceof ProtoParcelable ? ((ProtoParcelable) result).message : null;
        if (answer == null && dialog.getActivity() != null) {
            AppUtils.makeStyledToast(dialog.getActivity(), dialog.getActivity().getText(R.string.operation_error), Toast.LENGTH_LONG).show();
        }
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
