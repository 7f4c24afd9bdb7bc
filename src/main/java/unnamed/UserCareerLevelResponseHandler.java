/*
 * Delivers a user career response to a UserCareerLevelView on the view's owner thread, and only
 * while the view still shows the user this handler was made for. getUserId and getGameKindId tell
 * the caller which user and game kind the request is for.
 */
package unnamed;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.views.UserCareerLevelView;

public final class UserCareerLevelResponseHandler extends UserCareerCallback {

    public final UserCareerLevelView view;

    public final long userId;

    public UserCareerLevelResponseHandler(UserCareerLevelView userCareerLevelView, long j) {
        this.view = userCareerLevelView;
        this.userId = j;
    }

    @Override
    public final long getUserId() {
        return this.userId;
    }

    @Override
    public final void onUserCareerResponse(IUserCareerResponse iUserCareerResponse) {
        UserCareerLevelView userCareerLevelView = this.view;
        // On the owner thread the response is applied at once. From any other thread it is posted
        // to the view's handler, and the user check runs there, so a view rebound to another user
        // in the meantime ignores it.
        if (Thread.currentThread() == userCareerLevelView.ownerThread) {
            if (userCareerLevelView.userId == this.userId) {
                userCareerLevelView.applyUserCareerResponse(iUserCareerResponse);
            }
            return;
        }
        userCareerLevelView.handler.post(() -> {
            if (userCareerLevelView.userId == this.userId) {
                userCareerLevelView.applyUserCareerResponse(iUserCareerResponse);
            }
        });
    }

    @Override
    public final int getGameKindId() {
        // Uses the first id in the game_kinds_ids array resource. An empty array throws
        // ArrayIndexOutOfBoundsException.
        return this.view.getResources().getIntArray(R.array.game_kinds_ids)[0];
    }
}
