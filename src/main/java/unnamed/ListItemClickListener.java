package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * Item click handler of the app's lists. An AppServiceListFragment owner gets the click through
 * onListItemClick. For a TournamentInfoActivity owner, kind says which list was clicked: 0 is the
 * members list, 1 the tables list.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final Object owner;
    public final int kind;

    public ListItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner instanceof AppServiceListFragment) {
            ((AppServiceListFragment) owner).onListItemClick(parent, position);
            return;
        }
        TournamentInfoActivity activity = (TournamentInfoActivity) owner;
        Object item = parent.getItemAtPosition(position);
        // Header rows have no item. A member row opens the member's profile; a table row has no
        // action of its own.
        if (kind == 0 && item instanceof MemberItem) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", ((MemberItem) item).member.id);
            activity.startActivity(intent);
        }
    }
}
