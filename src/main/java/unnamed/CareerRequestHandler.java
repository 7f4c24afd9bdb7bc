package unnamed;

/**
 * Career requests of the UserCareerService it was created for.
 */
public final class CareerRequestHandler {

    public final UserCareerService service;

    public CareerRequestHandler(UserCareerService service) {
        this.service = service;
    }
}
