package unnamed;

/**
 * Work the messaging service posts to its own thread. kind 8 (locale changed): the available
 * presence goes out again so the server serves texts in the new language.
 */
public final class DeferredTask implements Runnable {
    public final MessagingService service;
    public final int kind;

    public DeferredTask(MessagingService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            PresenceStanza presence = new PresenceStanza(0);
            presence.hasType = true;
            presence.type = PresenceType.AVAILABLE;
            ServiceMessage request = new ServiceMessage();
            request.hasPresence = true;
            request.presence = presence;
            service.sendMessage(request);
        }
    }
}
