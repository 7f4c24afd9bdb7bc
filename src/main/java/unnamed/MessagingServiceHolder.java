package unnamed;

/** Hands incoming service messages to the messaging service off the connection thread. */
public final class MessagingServiceHolder {
    public final MessagingService service;

    public MessagingServiceHolder(MessagingService service) {
        this.service = service;
    }
}
