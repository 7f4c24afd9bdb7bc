package com.renlano.client.android.app.activities;

import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.LinkPatterns;
import unnamed.MoneyViews;
import unnamed.SendChipsClickAction;
import unnamed.StringUtils;

/**
 * Activity for sending chips
 */
public class TPSendChipsActivity extends SendChipsActivity {

    @Override
    public final void setupSendButton(View contentView, final long myCash) {
        // The send button is set up from the current cash amount and shares cashChipsView with the
        // balance label.
        MoneyViews.setupMoneyButton(this, contentView.findViewById(R.id.btn_send_chips), cashChipsView,
                myCash, R.drawable.ic_tp_money, 0,
                new SendChipsClickAction(this));
    }

    @Override
    public final void updateCashView(long balance) {
        cashChipsView.setText(LinkPatterns.apply(this, getString(R.string.cashier_balance, StringUtils.MONEY_FORMAT.format(balance))));
        // The unformatted balance is kept as the tag, since the label text is formatted.
        cashChipsView.setTag(balance);
    }
}
