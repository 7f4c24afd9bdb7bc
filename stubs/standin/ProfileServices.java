// Part of the stand-in game server (stubs/standin), used to run and test the client: 18 the player
// statistics service. A call is an IntBytesMessage (method, argument); the answer goes in the
// ResponseEnvelope field of the method number. The records are the accounts' own; the awards are
// the cups and league medals of Career.
package standin;

import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

import standin.GameServer.Client;
import unnamed.IntBytesMessage;
import unnamed.PlayerStatisticsRecordProto;
import unnamed.TableRequestMicro;

public final class ProfileServices {

    private ProfileServices() {
    }

    static void register(GameServer server) {
        server.register(18, false, ProfileServices::statistics);
    }

    // ---- 18: statistics. 1 a player's record: id the game, tableId the kind (0 cash, 1 tournaments).

    static void statistics(Client client, byte[] payload) throws IOException {
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        if (call.intValue == 3) {
            // 3 an award's info: intValue the game, bytesValue the award's name.
            IntBytesMessage argument = (IntBytesMessage) new IntBytesMessage().mergeFrom(call.bytesValue.toByteArray());
            client.send(18, CoreServices.envelope(3, Career.medal(argument.bytesValue.toStringUtf8())));
            return;
        }
        if (call.intValue == 2) {
            // 2 a user's awards: id the game, tableId the kind, userId.
            TableRequestMicro argument = (TableRequestMicro) new TableRequestMicro(2).mergeFrom(call.bytesValue.toByteArray());
            client.send(18, CoreServices.envelope(2, client.server.career.awards(argument.userId, argument.tableId)));
            return;
        }
        if (call.intValue != 1) {
            CoreServices.unhandled(18, call);
            return;
        }
        TableRequestMicro argument = (TableRequestMicro) new TableRequestMicro(1).mergeFrom(call.bytesValue.toByteArray());
        Account account = client.server.accounts.byId(argument.userId);
        MessageMicro answer;
        if (client.account == null || account == null) {
            // No such player (or no login): a record with nothing set.
            answer = new PlayerStatisticsRecordProto();
        } else {
            synchronized (account) {
                answer = copy(account.statistics(argument.id, argument.tableId));
            }
        }
        client.send(18, CoreServices.envelope(1, answer));
    }

    private static PlayerStatisticsRecordProto copy(PlayerStatisticsRecordProto record) throws IOException {
        return (PlayerStatisticsRecordProto) new PlayerStatisticsRecordProto().mergeFrom(record.toByteArray());
    }
}
