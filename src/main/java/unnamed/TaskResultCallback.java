package unnamed;

import com.renlano.client.android.app.activities.FriendsInviteActivity;

/**
 * Result of a task run behind a dialog. kind 29: the invite screen's search by id, whose result
 * (a SearchResult, or a failure) is shown on the screen.
 */
public final class TaskResultCallback implements DialogBuilder.ResultListener {
    public final Object target;
    public final int kind;

    public TaskResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        if (kind == 29) {
            FriendsInviteActivity activity = (FriendsInviteActivity) target;
            if (!activity.isFinishing()) {
                activity.showSearchResult(result instanceof SearchResult ? (SearchResult) result : null);
            }
        }
    }
}
