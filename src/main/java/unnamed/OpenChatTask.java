package unnamed;

/**
 * Opens a chat in the chats screen (main thread): lists the contact in the roster strip unless
 * listed and, with select set, makes it the shown chat.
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
        int position = adapter.addItem(contact);
        if (select) {
            adapter.selectItem(position);
        }
    }
}
