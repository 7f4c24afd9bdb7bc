package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.ChatsActivity;

/**
 * Click on the chats screen's roster strip (kind 10): the clicked chat becomes the shown one.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final ChatsActivity activity;
    public final int kind;

    public ItemClickHandler(ChatsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.rosterAdapter.selectItem(position);
    }
}
