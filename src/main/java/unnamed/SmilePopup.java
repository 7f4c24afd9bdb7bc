package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * The table's smile picker over the smile button (TPGameFragment.onClick): a picked smile goes to
 * the table chat and the picker closes.
 */
public final class SmilePopup extends PopupWindow implements AdapterView.OnItemClickListener {
    public TPGameFragment listener;

    public SmilePopup(Context context) {
        super(context);
    }

    /** Sends the smile of that name to the table chat and closes. */
    public final void pick(String smileName) {
        if (listener != null) {
            listener.sendSmileMessage(smileName);
        }
        dismiss();
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pick((String) parent.getItemAtPosition(position));
    }
}
