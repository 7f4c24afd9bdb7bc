package unnamed;

/**
 * Handles the message at the head of a queue of chat messages, removing it.
 */
public interface MessageQueueHandler {
    void processLastMessage();
}
