package unnamed;

/**
 * The application as the host of the session: the one session cache that screens and services
 * read under several names (settings, user info, account info).
 */
public interface AppHost {

    AppSettings getSessionCache();

    default AppSettings getSettings() {
        return getSessionCache();
    }

    default AppSettings getUserInfo() {
        return getSessionCache();
    }

    default AppSettings getAccountInfo() {
        return getSessionCache();
    }
}
