package unnamed;

/**
 * Whether the table chat shows the players' messages (the "show players' messages" setting);
 * a change filters the adapter's lines again.
 */
public final class ChatDecorator {
    public final ChatAdapter adapter;
    public boolean enabled;

    public ChatDecorator(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    /** True when the line is shown: players' lines only while enabled. */
    public final boolean shows(ChatAdapter.Line line) {
        return enabled || !line.fromPlayer;
    }
}
