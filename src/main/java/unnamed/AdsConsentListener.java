package unnamed;

/**
 * The application's entry in the AdsConsentManager listener list. It keeps the manager it was
 * added to and the consent status the manager had at that time.
 */
public final class AdsConsentListener {

    public AdsConsentManager manager;
    public int status;
}
