/*
 * Cashier screen with one buy-chips tab whose offers are ordered by SortComparator(5), plus a
 * balance label and buy buttons tied to cashChipsView. showCashChips writes the formatted balance
 * as the label text and the raw coin count as its tag. Both buy buttons are built by
 * MoneyViews.setupMoneyButton around that same view.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import java.util.Comparator;

import unnamed.BuyChipsAction;
import unnamed.TaskRunnable4;
import unnamed.LinkPatterns;
import unnamed.MoneyViews;
import unnamed.SortComparator;
import unnamed.StringUtils;

public class TPCashierActivity extends CashierActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void setupTabs(Bundle savedInstanceState) {
        Bundle args = BaseAppServiceTabFragmentActivity.copyOrNewBundle(savedInstanceState);
        args.putString("contentName", getString(R.string.cashier_content_name));
        addFragmentTab("", "tab_buy_chips", DurakBuyChipsFragment.class, args);

        // Posted rather than run inline, so the task runs later on the handler's looper, after
        // setupTabs has returned.
        handler.post(new TaskRunnable4(this, 17));
    }

    @Override
    public final void setupBuyButton(View view, long coinsTmp) {
        // The activity-level button passes argument 1 to BuyChipsAction, while the fragment's
        // button passes 0.
        MoneyViews.setupMoneyButton(this, view.findViewById(R.id.btn_buy_jagmoneys), cashChipsView,
                coinsTmp, R.drawable.ic_tp_money, 0,
                new BuyChipsAction(this, 1));
    }

    @Override
    public final void showCashChips(long coins) {
        super.showCashChips(coins);
        cashChipsView.setText(LinkPatterns.apply(this, getString(R.string.cashier_balance, StringUtils.MONEY_FORMAT.format(coins))));
        cashChipsView.setTag(coins);
    }

    public static class DurakBuyChipsFragment extends BuyJagMoneyFragment {
        @Override
        public final Comparator createComparator() {
            return new SortComparator(5);
        }

        @Override
        public final void updateBuyButton(final long coins) {
            View buyButton = viewHolder.contentView.findViewById(R.id.btn_buy_jagmoneys);
            // The fragment must be hosted by a TPCashierActivity, since that activity's
            // cashChipsView is reused for the button.
            final TPCashierActivity activity = (TPCashierActivity) getActivity();
            MoneyViews.setupMoneyButton(activity, buyButton, activity.cashChipsView,
                    coins, R.drawable.ic_tp_money, 0,
                    new BuyChipsAction(activity, 0));
        }
    }
}
