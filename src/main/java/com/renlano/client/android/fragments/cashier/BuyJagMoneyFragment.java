package com.renlano.client.android.fragments.cashier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AppUtils;
import unnamed.PlaceholderViews;
import unnamed.StringUtils4;

/**
 * Cashier tab that lists the prices of one currency content ("contentName" argument) with a buy
 * button each. Buying is allowed only while every payment system is ready (the activity tells it
 * through setAllTransactionsDone).
 */
public class BuyJagMoneyFragment extends BuyContentFragment {

    /** The views of the tab. */
    public static final class ViewHolder {
        public View contentView;
        public ListView listView;
    }

    public ViewHolder viewHolder;
    public PlaceholderViews priceAdapter;
    public boolean allTransactionsDone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewHolder holder = new ViewHolder();
        holder.contentView = inflater.inflate(R.layout.cashier_list_fragment, container, false);
        holder.listView = (ListView) holder.contentView.findViewById(R.id.list);
        viewHolder = holder;
        priceAdapter = new PlaceholderViews(this);
        holder.listView.setAdapter(priceAdapter);
        updateBuyButton(getBaseApplication().getSessionCache().totalChips);
        return holder.contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewHolder = null;
    }

    /** Orders the prices for the list; null keeps the server's order. */
    public Comparator createComparator() {
        return null;
    }

    /** Sets up a buy button for the balance; this tab has none, subclasses with one override it. */
    public void updateBuyButton(long coins) {
    }

    @Override
    public void onPricesLoaded(List prices) {
        List sorted = prices;
        Comparator comparator = createComparator();
        if (prices != null && comparator != null) {
            sorted = new ArrayList(prices);
            Collections.sort(sorted, comparator);
        }
        super.onPricesLoaded(sorted);
        if (priceAdapter != null) {
            priceAdapter.reloadPrices();
        }
    }

    public final void setAllTransactionsDone(boolean allTransactionsDone) {
        this.allTransactionsDone = allTransactionsDone;
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
    }

    /** The tab is attached to a running screen and has its views. */
    public final boolean isReady() {
        return isActivityReady() && viewHolder != null;
    }

    /** Reloads the prices, for the given content variant when one is given. */
    public final void refreshPrices(String bonusMode) {
        if (!StringUtils4.isEmpty(bonusMode)) {
            contentName = bonusMode;
        }
        loadPrices();
    }

    /** The row's buy button: buys at that price when buying is allowed. */
    public final void onBuyClicked(IPaymentSystemPrice price) {
        if (allTransactionsDone) {
            buy(price, null);
        }
    }

    /** The server credited a purchase of the given amount. */
    public final void onJagMoneyReceived(long amount) {
        AppUtils.makeStyledToast(getActivity(), getString(R.string.cashier_jm_purchase_success_msg,
                StringUtils4.numberFormat.format(amount)), 1).show();
    }
}
