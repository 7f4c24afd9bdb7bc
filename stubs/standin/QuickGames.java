// Part of the stand-in game server (stubs/standin), used to run and test the client: the quick
// game ("Play now") of the game service (2). It offers the cash tables' money, stakes and seats as
// quick game parameters; a join takes the fullest table of CashTables that fits the chosen
// settings and has a free seat, or makes one, then brings the client to it as a spectator (the
// come-up answer that opens the table) and tells it the quick game was found.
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
import unnamed.TableDetails;
import unnamed.TableInfo;
import unnamed.TableInfoResponse;
import unnamed.TableProfileMessage;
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

    /** Finds or makes a table for the settings; the join answer, then the table, then FOUND. */
    static void join(CashTables tables, Client client, ConfigMessage request) throws IOException {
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
        GameServiceMessage comeUp = new GameServiceMessage();
        comeUp.hasComeUpSpectatorResponse = true;
        comeUp.comeUpSpectatorResponse = tableInfo(table);
        client.send(2, comeUp);
        client.send(2, CashTables.wrap(CashTables.event(GameEventType.QUICK_GAME_FOUND, table.tableId)));
    }

    /** The table as a spectator gets it: its details with the profile, and its id. */
    static TableInfoResponse tableInfo(CashTable table) {
        TableDetails details = CashTables.details(table);
        details.hasProfile = true;
        details.profile = new TableProfileMessage();
        details.profile.params = details.settings.params;
        details.profile.buyInParameters = new ArrayList<>(List.of(
                CashTables.setting("minbuyin", table.bigBlind * CashTables.MIN_BUY_IN_BB),
                CashTables.setting("maxbuyin", table.bigBlind * CashTables.MAX_BUY_IN_BB)));
        TableInfoResponse response = new TableInfoResponse();
        response.hasOperationInfo = true;
        response.operationInfo = CashTables.ok();
        response.hasTableDetails = true;
        response.tableDetails = details;
        response.hasTableInfo = true;
        response.tableInfo = new TableInfo();
        response.tableInfo.hasTableId = true;
        response.tableInfo.tableId = table.tableId;
        return response;
    }
}
