package unnamed;

/**
 * How an Odnoklassniki API call is signed: APPLICATION signs it with the session of the
 * application's logged-in user.
 */
public enum ApiMode {
    APPLICATION
}
