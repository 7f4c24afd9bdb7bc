package unnamed;

/**
 * Owner of a NoOpMessageListener: runs the callbacks the listener posts on its own thread.
 */
public interface MessagingHost {

    void postCallback(Runnable callback);
}
