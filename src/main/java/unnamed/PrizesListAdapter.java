/*
 * List adapter that renders each PrizePlaceItem row as a place range and a combined prize text.
 * The places and amounts come from the row's PrizePlaceProto, and the currency and award names
 * come from the row itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

/**
 * Rows of the tournament prizes list (PrizePlaceItem): the places ("1" or "4-6") and what they
 * win, the prize cash with its currency and the award when the tournament names one.
 */
public final class PrizesListAdapter extends AdapterHolder {
    public final int layoutId;

    public PrizesListAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        PrizePlaceItem item = (PrizePlaceItem) getItem(position);
        PrizePlaceProto place = (PrizePlaceProto) item.prizePlace.message;
        Context context = view.getContext();
        // Unlike the prize table, fromPlace is used as it stands with no fallback, so an absent
        // one reads as 0.
        String places = place.toPlace > place.fromPlace ? place.fromPlace + "-" + place.toPlace : String.valueOf(place.fromPlace);
        ViewUtils.setChildText(view, R.id.rank, places);
        StringBuilder prize = new StringBuilder();
        // Parts are joined with " + " only between present parts. Amounts of zero or less and a
        // null award are left out, so a row with none of them shows empty text.
        if (place.prize > 0) {
            prize.append(StringUtils.formatMoney(context, 3, place.prize));
            // The currency title is preferred over the cash name; with neither, the amount stands
            // alone.
            String currency = item.currencyTitle != null ? item.currencyTitle : item.cashName;
            if (currency != null) {
                prize.append(' ').append(currency);
            }
        }
        if (place.additionalPrize > 0) {
            if (prize.length() > 0) {
                prize.append(" + ");
            }
            prize.append(StringUtils.formatMoney(context, 3, place.additionalPrize));
            if (item.additionalCashName != null) {
                prize.append(' ').append(item.additionalCashName);
            }
        }
        if (item.awardName != null) {
            if (prize.length() > 0) {
                prize.append(" + ");
            }
            prize.append(item.awardName);
        }
        ViewUtils.setChildText(view, R.id.name, prize.toString());
        return view;
    }
}
