/*
 * Response listener for a blocking call: the first response is parsed into slot 0 of the shared
 * result array, the callback is released from its client, and threads waiting on its monitor are
 * woken.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BlockingResponseCallback implements ResponseListener {

    public final AbstractServiceClient owner;
    public final AtomicBoolean completed;
    public final Object result[];
    public final Provider serializer;

    public BlockingResponseCallback(AbstractServiceClient owner, AtomicBoolean completed, Object result[], Provider serializer)
    {
        this.owner = owner;
        this.completed = completed;
        this.result = result;
        this.serializer = serializer;
    }

    @Override
    public final void onResponse(MessageMicro response)
    {
        synchronized(this)
        {
            // The shared flag admits only one completion, so any later response is dropped.
            if(!completed.getAndSet(true))
            {
                result[0] = serializer.parse(response);
                owner.release(this);
                notifyAll();
            }
        }
    }
}
