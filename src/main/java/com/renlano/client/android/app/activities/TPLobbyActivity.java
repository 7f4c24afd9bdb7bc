/*
 * Lobby shell that uses a SpinRequest(27) as its default config. It shows the balance formatted in
 * cashChips, with the raw amount kept as the view's tag, and sets the tournament count as a badge
 * on the tournaments tab.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.base.R;

import unnamed.LinkPatterns;
import unnamed.SpinRequest;
import unnamed.StringUtils;
import unnamed.TournamentsConfig;
import unnamed.ViewUtils;

public class TPLobbyActivity extends ShellActivity {
    @Override
    public final TournamentsConfig getDefaultConfig() {
        return new SpinRequest(27);
    }

    @Override
    public final void updateCashChips(long cash) {
        super.updateCashChips(cash);
        cashChips.setText(LinkPatterns.apply(this, getString(R.string.cashier_balance, StringUtils.MONEY_FORMAT.format(cash))));
        cashChips.setTag(cash);
    }

    @Override
    public final void onTournamentsLoaded(int tournamentsCount) {
        int actionBarTabId = R.id.tab_tournaments_id;
        String badge = null;
        // A count of zero or less passes a null badge; 4 tournaments gives "4".
        if (tournamentsCount > 0) {
            badge = String.valueOf(tournamentsCount);
        }
        ViewUtils.setBadgeText(getWindow().getDecorView(), actionBarTabId, badge);
    }
}
