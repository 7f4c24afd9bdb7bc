package unnamed;

import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * The privacy properties of users by user id, for the user profile service; cleared when memory
 * runs low. A user not held yet is asked of the server (on the caller's thread); when no answer
 * comes, nothing is kept and the next read asks again.
 */
public final class ProfileLruCache extends LruCache<Long, Object> {
    public UserProfileServiceImpl service;

    public ProfileLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected Object create(Long userId) {
        try {
            TableRequestMicro request = new TableRequestMicro(17);
            request.hasUserId = true;
            request.userId = userId;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasGetPrivacy = true;
            serviceRequest.getPrivacy = request;
            PrivacyPropertiesResponse response = service.execute(serviceRequest, PrivacyPropertiesResponse.class);
            if (!ResponseUtils.isOk(response.result) || !response.hasProperties) {
                return null;
            }
            PrivacyChangeRequest values = response.properties;
            Object[] byType = {values.first, values.second, values.third, values.fourth, values.fifth};
            IUserPrivacyProperties properties = new IUserPrivacyProperties();
            for (PrivacyType type : PrivacyType.values()) {
                if (byType[type.field - 1] instanceof PrivacyValue) {
                    properties.setPrivacyValue(type, (PrivacyValue) byType[type.field - 1]);
                }
            }
            return properties;
        } catch (RequestException e) {
            Log.w("mb7", "Can't request privacy properties of user " + userId);
            return null;
        }
    }
}
