package unnamed;

/**
 * A listener whose behaviour is picked by kind. Kind 3: the chats screen's roster selection shows
 * the chosen chat (owner is the SwitchRunnable2 that filled the roster; its target is the
 * ChatController).
 */
public final class EditTextHelper implements DialogBuilder.ResultListener {
    public final Object owner;
    public final int kind;

    public EditTextHelper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 3:
                ((ChatController) ((SwitchRunnable2) owner).target).activate((ChatContact) result);
                return;
            default:
                return;
        }
    }
}
