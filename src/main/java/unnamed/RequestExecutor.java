package unnamed;

import com.google.protobuf.micro.MessageMicro;

/** Sends requests to the server and runs the answers' follow-ups on its own thread. */
public interface RequestExecutor {
    /** Sends request and waits for the answer, parsed as responseType; null when none came. */
    Object requestBlocking(MessageMicro request, Class responseType) throws Exception;

    void post(Runnable task);
}
