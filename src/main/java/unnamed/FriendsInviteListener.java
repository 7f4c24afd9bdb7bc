package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.base.R;

/**
 * Steps of the invite screen's search by id. kind 0: the search scene is shown again, with the
 * not-found label hidden; kind 1: search for the id typed; kind 2: the result scene is shown, its
 * buttons bound and filled with the user found; kind 3 (off the main thread): ask the user found
 * for friendship.
 */
public final class FriendsInviteListener implements Runnable {
    public final FriendsInviteActivity activity;
    public final int kind;

    public FriendsInviteListener(FriendsInviteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            activity.userNotFoundLabel.setVisibility(View.INVISIBLE);
        } else if (kind == 1) {
            activity.findUserById();
        } else if (kind == 3) {
            SearchResult result = activity.searchResult;
            FriendsService service = activity.friendService;
            if ((result != null) && (result.user != null) && (service != null)) {
                try {
                    service.addToFriends(result.user.userId, result.user.nick);
                } catch (android.os.RemoteException e) {
                }
            }
        } else {
            SearchResult result = activity.searchResult;
            // The scene's buttons reach the screen's onClick.
            activity.findViewWithClick(R.id.btn_add_to_friends);
            activity.findViewWithClick(R.id.btn_cancel_add_to_friends);
            if ((result != null) && (result.user != null)) {
                ViewUtils.setText(activity.sceneRoot, R.id.nick, result.user.nick);
                ViewUtils.setText(activity.sceneRoot, R.id.user_id, String.valueOf(result.user.userId));
            }
        }
    }
}
