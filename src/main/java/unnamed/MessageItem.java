package unnamed;

/** One server text message of a category: its key and its text. */
public final class MessageItem {
    public String key;
    public String text;

    public MessageItem(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
