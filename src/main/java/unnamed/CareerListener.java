package unnamed;

/**
 * Career events listener of the UserCareerService it was created for.
 */
public final class CareerListener {

    public final UserCareerService service;

    public CareerListener(UserCareerService service) {
        this.service = service;
    }
}
