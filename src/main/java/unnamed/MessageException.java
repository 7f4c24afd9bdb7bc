/*
 * Final exception type that passes its message text straight to the BaseMessageException
 * constructor.
 */
package unnamed;

public final class MessageException extends BaseMessageException {
    private static final long serialVersionUID = 3283890091615336259L;

    public MessageException(String messageText) {
        super(messageText);
    }
}
