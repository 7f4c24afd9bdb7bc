package unnamed;

import android.content.Context;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.List;

/** Reads the settings (name/value pairs) of a tournament: fees, tickets, buy-in. */
public final class TournamentSettings {
    private TournamentSettings() {
    }

    /** The first setting with the name in the list, or null. */
    public static TableSetting findSetting(String name, List settings) {
        if (settings == null) {
            return null;
        }
        for (Object o : settings) {
            TableSetting setting = (TableSetting) o;
            if (name.equals(setting.name)) {
                return setting;
            }
        }
        return null;
    }

    public static TableSetting getTournamentSetting(ITournamentInfo info, String name) {
        return findSetting(name, ((TournamentDetails) info.data).settings);
    }

    /** The name of the ticket the tournament takes as its fee; empty without a ticket. */
    public static String getTicketName(List settings, TicketInfo ticket) {
        return ticket != null ? ticket.name : "";
    }

    /** What the buy-in brings: the starting stack ("stack"), or an empty text without one. */
    public static String formatBuyInDetails(Context context, ITournamentInfo info) {
        TableSetting stack = getTournamentSetting(info, "stack");
        if (stack == null || stack.value == null || stack.value.longValue <= 0L) {
            return "";
        }
        return context.getString(R.string.tournament_buy_in_details, StringUtils.formatNumber(context, 3, stack.value.longValue));
    }
}
