package unnamed;

/**
 * The logged-in VK user's profile as the login needs it (see VkScopes.getCurrentProfile).
 */
public final class VkProfile {
    public String id;
    public String firstName;
    public String lastName;
    /** VK's sex code: 1 female, 2 male, 0 not given. */
    public int genderCode;
    /** "dd.MM.yyyy", or null when hidden. */
    public String birthday;
    public String photoUrl;
}
