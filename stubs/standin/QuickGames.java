// Part of the stand-in game server (stubs/standin), used to run and test the client: the quick
// game ("Play now") of the game service (2). It offers the cash tables' money, stakes and seats as
// quick game parameters; a join takes the fullest table of CashTables that fits the chosen
// settings and has a free seat, or makes one, then brings the client to it (TableGames' join: the
// come-up answer that opens the table), seats him at a free place and tells it the quick game was
// found; the buy-in is asked when the table screen that the come-up opens has had the time to
// listen (TableGames.sitDown).
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.CashTables.CashTable;
import standin.GameServer.Client;
import unnamed.ConfigMessage;
import unnamed.GameEventType;
import unnamed.GameServiceMessage;
import unnamed.OperationInfo;
import unnamed.ParameterMessage;
import unnamed.ParameterValue;
import unnamed.QuickGameJoinResponse;
import unnamed.QuickGameParametersResponse;
import unnamed.TableSetting;

final class QuickGames {

    private QuickGames() {
    }

    /** The money wheel with each money's stakes and seats, "all" (0) among them; chips chosen. */
    static void parameters(Client client) throws IOException {
        ParameterMessage tree = new ParameterMessage();
        tree.hasDescriptor = true;
        tree.descriptor = CashTables.money(true);
        tree.hasValue = true;
        tree.value = new ParameterValue();
        tree.value.setObject(CashTables.CHIPS);
        QuickGameParametersResponse response = new QuickGameParametersResponse();
        response.hasResultCode = true;
        response.resultCode = CashTables.ok();
        response.parameterSets = new ArrayList<>(List.of(tree));
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasQuickGameParametersResponse = true;
        answer.quickGameParametersResponse = response;
        client.send(2, answer);
    }

    /** Finds or makes a table for the settings; the join answer, then the table and a seat, then FOUND. */
    static void join(TableGames games, CashTables tables, Client client, ConfigMessage request) throws IOException {
        List<TableSetting> settings = request.settings;
        Long money = CashTables.value(settings, "gamemoney");
        String error = null;
        CashTable table = null;
        if (client.account == null || client.account.isInactive()) {
            error = "Not logged in";
        } else if (money != null && money != CashTables.CHIPS && money != CashTables.JM) {
            error = "No such money";
        } else {
            for (CashTable candidate : tables.tables) {
                int taken = candidate.taken();
                if (CashTables.matches(candidate, settings) && taken < candidate.seats.length
                        && (table == null || taken > table.taken())) {
                    table = candidate;
                }
            }
            if (table == null) {
                table = tables.create(money == null ? CashTables.CHIPS : money,
                        CashTables.value(settings, "stake"), CashTables.value(settings, "places"));
            }
        }
        QuickGameJoinResponse response = new QuickGameJoinResponse();
        response.hasResult = true;
        if (error == null) {
            response.result = CashTables.ok();
        } else {
            response.result = new OperationInfo();
            response.result.isError = true;
            response.result.errorMessage = error;
        }
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasQuickGameJoinResponse = true;
        answer.quickGameJoinResponse = response;
        client.send(2, answer);
        if (table == null) {
            return;
        }
        // The user joins the table as from the list and sits at its first free place.
        int place = 0;
        while (place < table.seats.length - 1 && table.seats[place] != null) {
            place++;
        }
        games.join(client, table.tableId);
        games.sitDown(client, table.tableId, place + 1, false);
        client.send(2, CashTables.wrap(CashTables.event(GameEventType.QUICK_GAME_FOUND, table.tableId)));
    }
}
