package unnamed;

import com.vk.api.sdk.VKPreferencesKeyValueStorage;
import com.vk.api.sdk.auth.VKScope;

/**
 * VK login settings and state: the permissions asked at login, the storage of the access
 * token, and the profile of the logged-in user once it has been loaded.
 */
public final class VkScopes {

    /** Friends for invitations and bonuses; offline keeps the token valid. */
    public static final VKScope[] scopes = {VKScope.FRIENDS, VKScope.OFFLINE};

    /** Created by the application before the VK SDK starts. */
    public static VKPreferencesKeyValueStorage storage;

    private static volatile VkProfile currentProfile;

    private VkScopes() {
    }

    /** The logged-in user's profile, or null until it is loaded or after logout. */
    public static VkProfile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(VkProfile profile) {
        currentProfile = profile;
    }
}
