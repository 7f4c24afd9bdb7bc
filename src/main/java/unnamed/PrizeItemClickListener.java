/*
 * Click handler for a prize list that shows a long styled toast with a prize row's award text.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/** A prize row with an award tells what the award is; other rows do nothing. */
public final class PrizeItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof PrizePlaceItem) {
            PrizePlaceItem prize = (PrizePlaceItem) item;
            // awardExtra is shown in preference to awardName. If nullIfEmpty turns both to null,
            // no toast appears, and rows that are not PrizePlaceItem are ignored.
            String text = StringUtils.nullIfEmpty(prize.awardExtra);
            if (text == null) {
                text = StringUtils.nullIfEmpty(prize.awardName);
            }
            if (text != null) {
                AppUtils.makeStyledToast(view.getContext(), text, Toast.LENGTH_LONG).show();
            }
        }
    }
}
