package unnamed;

/**
 * Opens a chat in the chats screen (main thread): lists the contact's chat unless listed, so it
 * follows the chat even with no history yet, and, with select set, makes it the shown chat.
 */
public final class OpenChatTask implements Runnable {
    public final ChatController controller;
    public final ChatContact contact;
    public final boolean select;
    public final int kind;

    public OpenChatTask(ChatController controller, ChatContact contact, boolean select, int kind) {
        this.controller = controller;
        this.contact = contact;
        this.select = select;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RosterAdapter adapter = controller.rosterAdapter;
        controller.addEntry(contact.jid, contact.name);
        if (select) {
            adapter.selectItem(adapter.items.indexOf(contact));
        }
    }
}
