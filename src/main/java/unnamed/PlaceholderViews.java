/*
 * Backs the cashier's price list. Each row reads the PaymentSystemPriceProto inside its
 * IPaymentSystemPrice for the row id and the quantity shown. The buy button of each row carries
 * its price in the button's tag, and onClick passes that price to the fragment's onBuyClicked.
 * reloadPrices must be called for the fragment's new prices to appear.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Collections;
import java.util.List;

/**
 * The cashier's price list: one row per price with the amount bought (doubled while the purchase
 * double bonus is active), the price and a buy button enabled while buying is allowed.
 */
public final class PlaceholderViews extends BaseAdapter implements View.OnClickListener {
    public final BuyJagMoneyFragment fragment;
    public List prices = Collections.EMPTY_LIST;
    public boolean doubleBonusActive;

    public PlaceholderViews(BuyJagMoneyFragment fragment) {
        this.fragment = fragment;
    }

    /** Takes the fragment's current prices and redraws. */
    public void reloadPrices() {
        // Only the reference is taken, not a copy, so later changes to the fragment's list reach
        // the rows on the next redraw. An absent list shows as an empty one.
        prices = fragment.prices == null ? Collections.EMPTY_LIST : fragment.prices;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return prices.size();
    }

    @Override
    public Object getItem(int position) {
        return prices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item must be an IPaymentSystemPrice whose message is a PaymentSystemPriceProto.
        // The proto's priceId becomes the row id.
        return ((PaymentSystemPriceProto) ((IPaymentSystemPrice) prices.get(position)).message).priceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, which is why every view below is set again for
        // each position, replacing what the row showed for its previous price.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.cashier_price_list_row, parent, false);
        IPaymentSystemPrice price = (IPaymentSystemPrice) prices.get(position);
        PaymentSystemPriceProto proto = (PaymentSystemPriceProto) price.message;
        // The quantity is widened to long before doubling, so a large value cannot overflow int.
        // For example, a quantity of 1500 shows as 3000 while the bonus is on.
        long amount = doubleBonusActive ? 2L * proto.quantity : proto.quantity;
        ((TextView) row.findViewById(R.id.cashAmount)).setText(StringUtils4.numberFormat.format(amount));
        ((TextView) row.findViewById(R.id.price)).setText(price.formatPrice(parent.getContext()));
        View buy = row.findViewById(R.id.btn_buy);
        buy.setTag(price);
        // The enabled state follows allTransactionsDone only at bind time, so a change to that
        // flag shows on the rows only after the list is redrawn.
        buy.setEnabled(fragment.allTransactionsDone);
        buy.setOnClickListener(this);
        return row;
    }

    @Override
    public void onClick(View v) {
        fragment.onBuyClicked((IPaymentSystemPrice) v.getTag());
    }
}
