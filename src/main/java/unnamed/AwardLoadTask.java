package unnamed;

import com.renlano.client.android.views.LastUserAwardView;

/** A load of a player's last award for a seat's award view; requestId tells stale answers apart. */
public final class AwardLoadTask {
    public final LastUserAwardView view;
    public final long requestId;

    public AwardLoadTask(LastUserAwardView view, long requestId) {
        this.view = view;
        this.requestId = requestId;
    }
}
