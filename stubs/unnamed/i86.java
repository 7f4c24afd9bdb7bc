// Stand-in for an obfuscated Firebase sessions coroutine body (i86): sends the messages drained
// from the lifecycle client's queue through its messenger; those that can't be sent go back to the
// queue.
package unnamed;

import android.os.Message;
import android.os.RemoteException;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class i86 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final k76 client;
    public final List<Message> messages;

    public i86(k76 client, List<Message> messages, Continuation<? super Unit> completion) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        for (Message message : messages) {
            try {
                if (client.d == null) {
                    client.e.add(message);
                } else {
                    client.d.send(message);
                }
            } catch (RemoteException e) {
                client.e.add(message);
            }
        }
        return Unit.INSTANCE;
    }
}
