// Stand-in for an obfuscated Firebase sessions class (k76, the session lifecycle client): the
// coroutine context its sends run in, the messenger of the bound lifecycle service, and the
// messages queued while it is not bound.
package unnamed;

import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public final class k76 {
    public CoroutineContext c;
    public Messenger d;
    public final LinkedBlockingDeque<Message> e = new LinkedBlockingDeque<>();

    public k76(CoroutineContext context) {
        this.c = context;
    }
}
