package unnamed;

import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.base.R;

import java.util.concurrent.Callable;

/**
 * Sends the complaint filled in on the complaint screen (kind 1): the user of the "userId" extra,
 * the reason chosen ("insults", "improper_avatar" or "other") and the comment. The protocol has
 * no complaint request, so it goes to the messaging service host as a "complaint" message.
 * The result is true once sent.
 */
public final class SendComplaintTask implements Callable<Boolean> {
    public final ComplaintToUserActivity activity;
    public final int kind;

    public SendComplaintTask(ComplaintToUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Boolean call() throws Exception {
        long userId = activity.getIntent().getLongExtra("userId", 0);
        int checked = activity.complaintTypeGroup.getCheckedRadioButtonId();
        String reason = checked == R.id.rb_insults ? "insults" : checked == R.id.rb_improperAvatar ? "improper_avatar" : "other";
        String comment = activity.commentEditor.getText().toString().trim();
        AppService2 service = activity.service;
        if ((service == null) || (userId <= 0)) {
            return Boolean.FALSE;
        }
        service.getFriendsService().sendComplaint(userId, reason, comment);
        return Boolean.TRUE;
    }
}
