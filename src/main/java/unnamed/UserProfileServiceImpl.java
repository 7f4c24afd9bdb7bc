package unnamed;

import android.os.IInterface;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * The user profile service (id 4): profiles, nick, locale and privacy, push token and account
 * links. Requests go in a ServiceRequest; each answer comes back in a ResponseEnvelope field of the
 * same number as its request.
 */
public final class UserProfileServiceImpl extends AuthAwareComponent {

    /** Answer class by the field number of its request in ServiceRequest. */
    public static final Class<?>[] FIELD_TYPES = {
            null,
            FindUsersByNickResponse.class,              // 1
            FindUsersBySocialIdResponse.class,          // 2
            FindUserByIdResponse.class,                 // 3
            LocaleResponse.class,                       // 4
            ChangeNickResponse.class,                   // 5
            TimeZoneResponse.class,                     // 6
            SloganResponse.class,                       // 7
            LocalityResponse.class,                     // 8
            PrivacyChangeResponse.class,                // 9
            PushTokenResponse.class,                    // 10
            ChangeGenderResponse.class,                 // 11
            ChangeBirthdayResponse.class,               // 12
            ApplicationReviewResponse.class,            // 13
            PlatformAccountLinksResponse.class,         // 14
            PlatformAccountLinkResetResponse.class,     // 15
            PlatformAccountLinkCreateResponse.class,    // 16
            PlatformAccountLinkConfirmResponse.class,   // 17
            AccountDeleteResponse.class,                // 18
            UserAccountRestoreResponse.class,           // 19
            PrivacyPropertiesResponse.class,            // 20
    };

    /** Privacy properties by user id. */
    public ProfileLruCache privacyPropertiesCache;
    /** Profiles by user id, and the requests for them under way. */
    public UserProfileCache cache;
    private UserProfileServiceStub stub;

    public UserProfileServiceImpl(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    public static boolean isSuccess(ErrorInfo result) {
        return ResponseUtils.isOk(result);
    }

    /** Sends a request and returns its answer; RequestException when none came. */
    public <T> T execute(MessageMicro request, Class<T> responseClass) throws RequestException {
        return responseClass.cast(request(request, responseClass));
    }

    /** The signed-in user's session record. */
    public AppSettings getCurrentUser() {
        return getBaseApplication().getSessionCache();
    }

    /** The signed-in user's privacy properties (the stub's, as last set); null until they are known. */
    public IUserPrivacyProperties getPrivacyProperties() {
        return ((UserProfileServiceStub) getService()).getPrivacyProperties(getCurrentUser().userId);
    }

    @Override
    public synchronized IInterface getService() {
        if (stub == null) {
            stub = new UserProfileServiceStub(this);
        }
        return stub;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onLowMemory() {
        privacyPropertiesCache.evictAll();
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new ResponseEnvelope(FIELD_TYPES).mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        MessageMicro response = ((ResponseEnvelope) message).message;
        if (response == null) {
            return false;
        }
        deliverResponse(response);
        return true;
    }
}
