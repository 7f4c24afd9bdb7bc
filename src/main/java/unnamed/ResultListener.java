package unnamed;

/**
 * Receives a listener together with the flags collected for it.
 */
public interface ResultListener {


    /**
     * Called for a listener that still has pending flags.
     * @param userData the listener
     * @param response the flags built for it
     */
    void deliver(Object userData, EventFlags response);

}
