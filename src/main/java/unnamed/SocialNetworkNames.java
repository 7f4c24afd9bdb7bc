package unnamed;

/**
 * Short names of the social networks, as the icon sets and external ids use them.
 */
public final class SocialNetworkNames {

    public static final String NETWORK_1 = "vk";
    public static final String NETWORK_2 = "ok";
    public static final String NETWORK_3 = "fb";
    public static final String NETWORK_4 = "mm";
    public static final String NETWORK_5 = "gp";

    private SocialNetworkNames() {
    }
}
