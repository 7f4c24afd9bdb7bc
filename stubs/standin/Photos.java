// Part of the stand-in game server (stubs/standin), used to run and test the client: 13 the photo
// service. A call is an IntBytesMessage (method, argument); the answer goes in the ResponseEnvelope
// field of the method number. It keeps the photos users upload in memory: 1 a user's avatar and
// 2 an image by id answer with the picture's bytes (none when there is none); 3 an upload of the
// caller's photo bytes is kept; 4 an upload from an address is refused (this server fetches none).
package standin;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.GameServer.Client;
import unnamed.IdPairRequest;
import unnamed.IntBytesMessage;

public final class Photos {

    /** The uploaded photos by user id. */
    public final Map<Long, byte[]> avatars = new ConcurrentHashMap<>();

    void register(GameServer server) {
        server.register(13, false, this::handle);
    }

    private void handle(Client client, byte[] payload) throws IOException {
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        byte[] argument = call.bytesValue.toByteArray();
        switch (call.intValue) {
            case 1:
            case 2: {
                IdPairRequest request = (IdPairRequest) new IdPairRequest(call.intValue).mergeFrom(argument);
                // No image of the server's own is kept: only users' avatars have bytes.
                byte[] picture = call.intValue == 1 ? avatars.get(request.firstId) : null;
                IntBytesMessage answer = new IntBytesMessage();
                answer.hasBytesValue = true;
                answer.bytesValue = ByteStringMicro.copyFrom(picture != null ? picture : new byte[0]);
                client.send(13, CoreServices.envelope(call.intValue, answer));
                return;
            }
            case 3: {
                IntBytesMessage upload = (IntBytesMessage) new IntBytesMessage().mergeFrom(argument);
                boolean ok = client.account != null && upload.bytesValue.size() > 0;
                if (ok) {
                    avatars.put(client.account.userId, upload.bytesValue.toByteArray());
                }
                client.send(13, CoreServices.envelope(3, CoreServices.status(ok, "No photo")));
                return;
            }
            case 4:
                client.send(13, CoreServices.envelope(4, CoreServices.status(false, "Photos from an address are not taken")));
                return;
            default:
                CoreServices.unhandled(13, call);
        }
    }
}
