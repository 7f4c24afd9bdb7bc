/*
 * Serves the user profile remote interface inside a bound service. onTransact decodes each
 * numbered transaction from a Parcel, calls the matching method on this object and writes the
 * result back. Most methods build one sub-request and attach it to a fresh ServiceRequest by
 * setting a has-flag and field pair. They pass it to service.execute with the expected response
 * class and wrap a non-null response in its parcelable result type; a null response or a logged
 * RequestException gives null. Profile lookups go through the service's cache, where
 * getUserProfile blocks up to 15 seconds. The current user's privacy properties live in one field
 * guarded by this object's monitor, which findUsersBySocialId also holds.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IChangeNickResponse;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IFindUserByIdResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;

/**
 * Server-side Binder for the user profile interface; the same object is both the local
 * implementation and what asBinder hands out.
 */
public final class UserProfileServiceStub extends Binder implements UserProfileInterface {
    public static final int NO_FLAGS = 0;
    /**
     * Backend used by every method: execute sends requests, cache holds profiles and pending
     * profile requests, and appService supplies resources and the main handler.
     */
    public final UserProfileServiceImpl service;
    /**
     * Cached privacy properties of the current user only; read and written under
     * synchronized(this) in getPrivacyProperties and setPrivacyProperties.
     */
    public IUserPrivacyProperties userPrivacyProperties;

    public UserProfileServiceStub(UserProfileServiceImpl service) {
        super();
        this.service = service;
        // Registering this object under the descriptor makes queryLocalInterface in the same
        // process return it directly, so in-process callers skip parceling.
        attachInterface(this, "com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
    }

    @Override
    public final IBinder asBinder() {
        // The stub is its own binder, so the object registered with the system is this instance.
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data,
            Parcel reply, int flags) throws RemoteException {
        // Only user call codes carry the interface token header; system codes such as
        // INTERFACE_TRANSACTION skip the check, and Parcel.enforceInterface throws
        // SecurityException when the token does not match.
        if(code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
        }

        switch(code) {
        case INTERFACE_TRANSACTION: {
            // Answers the descriptor query that clients use to identify which interface this
            // binder implements.
            reply.writeString("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            return true;
        }

        case 1: {
            // Every case reads arguments in exactly the order the calling proxy wrote them;
            // reordering a read here shifts every later value in the parcel.
            long userId = data.readLong();
            boolean forceRefresh = (data.readInt() != 0);
            IUserProfile _result = this.getUserProfile(userId, forceRefresh);
            // The exception header must precede the payload because the caller reads it first and
            // only then reads the return value.
            reply.writeNoException();
            // The result may be null when the lookup timed out or failed; it is written with the
            // return-value flag so the reader can tell.
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 2: {
            // A null binder yields a null callback, which registerListener then dereferences
            // through getUserId.
            UserProfileHandler callback = readHandler(data.readStrongBinder());
            boolean forceRefresh = (data.readInt() != 0);
            // No return value follows; the reply carries only the empty exception header.
            this.registerListener(callback, forceRefresh);
            reply.writeNoException();
            return true;
        }

        case 3: {
            UserProfileHandler callback = readHandler(data.readStrongBinder());
            // Despite the method name, this path removes the callback from the profile cache's
            // handlers.
            this.addListener(callback);
            reply.writeNoException();
            return true;
        }

        case 4: {
            // The wire order is nick, offset, limit, while findUsersByNick takes offset and limit
            // first, so the reads and the call arguments differ in order on purpose.
            String nick = data.readString();
            int offset = data.readInt();
            int limit = data.readInt();
            IFindUsersByNickResponse _result = this.findUsersByNick(offset, limit, nick);
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 5: {
            // The list comes before the type number on the wire; a null list from the parcel is
            // passed through as null.
            ArrayList<String> socialIds = data.createStringArrayList();
            int socialIdTypeNumber = data.readInt();

            IFindUsersBySocialIdResponse result = this.findUsersBySocialId(socialIdTypeNumber, socialIds);
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 6: {
            long userId = data.readLong();
            IFindUserByIdResponse _result = this.findUserById(userId);
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 7: {
            String nick = data.readString();
            IOperationResult _result = this.submitNickname(nick);
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 8: {
            String newNick = data.readString();
            // Any nonzero int means true; the flag becomes the request's force field.
            boolean notCheckAvailability = data.readInt() != 0;
            IChangeNickResponse _result = this.changeNickname(newNick, notCheckAvailability);
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 9: {
            int operationNumber = data.readInt();
            IOperationResult _result = this.closeOperation(operationNumber);
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 10: {
            String newSlogan = data.readString();
            // Stays null if the service returns nothing or throws, and that null is what the
            // caller receives.
            IOperationResult _result = null;
            try {
                // This transaction is handled inline rather than through an interface method, but
                // it follows the same build, execute and wrap steps.
                StringRequest request = new StringRequest(6);
                // A null or empty slogan leaves the value absent, so the request is still sent,
                // just without a value.
                if (!StringUtils.isEmpty(newSlogan)) {
                    request.hasValue = true;
                    request.value = newSlogan;
                }
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasChangeSlogan = true;
                serviceRequest.changeSlogan = request;
                SloganResponse response =
                        service.execute(serviceRequest, SloganResponse.class);
                if (response != null) {
                    _result = new IOperationResult(response.result);
                }
            } catch (RequestException e) {
                Log.w("mb7", "Can't change user slogan", e);
            }
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 11: {
            String newLocality = data.readString();
            IOperationResult _result = null;
            try {
                StringRequest request = new StringRequest(7);
                // Unlike the slogan case, the locality is always marked present, even when the
                // string is null or empty.
                request.hasValue = true;
                request.value = newLocality;
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasChangeLocality = true;
                serviceRequest.changeLocality = request;
                LocalityResponse response =
                        service.execute(serviceRequest, LocalityResponse.class);
                if (response != null) {
                    _result = new IOperationResult(response.result);
                }
            } catch (RequestException e) {
                Log.w("mb7", "Can't change user locality", e);
            }
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 12: {
            // The argument is rebuilt from the parcel through the type's CREATOR.
            IUserPrivacyProperties privacyProperties =
                    ApiClient.readParcelable(data, IUserPrivacyProperties.CREATOR);
            IOperationResult _result = this.updatePrivacyProperties(privacyProperties);
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 13: {
            IUserPrivacyProperties privacyProperties =
                    ApiClient.readParcelable(data, IUserPrivacyProperties.CREATOR);
            // Setting the local copy returns nothing, so only the exception header is written
            // back.
            this.setPrivacyProperties(privacyProperties);
            reply.writeNoException();
            return true;
        }

        case 14: {
            long userId = data.readLong();
            IUserPrivacyProperties _result = this.getPrivacyProperties(userId);
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 15: {
            String value = data.readString();
            // The boolean only reports whether the server accepted the push token.
            boolean _result = sendPushToken(value);
            reply.writeNoException();
            // A boolean is sent as an int: 1 for accepted, 0 for rejected or failed.
            reply.writeInt(_result ? 1 : 0);
            return true;
        }

        case 16: {
            int operationNumber = data.readInt();
            IOperationResult result = this.checkOperation(operationNumber);
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 17: {
            long userId = data.readLong();
            IOperationResult result = this.cancelUserOperation(userId);
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 18: {
            int rating = data.readInt();
            String comment = data.readString();
            IOperationResult result = this.runOperation(rating, comment);
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 19: {
            // Takes no arguments, so nothing is read from data after the interface header.
            IPlatformAccountLinkResponse _result = this.getPlatformAccountLink();
            reply.writeNoException();
            ApiClient.writeResult(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 20: {
            int platformNumber = data.readInt();
            IResetPlatformAccountLinkResponse result = this.resetPlatformAccountLink(platformNumber);
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 21: {
            int platformNumber = data.readInt();
            String platformUserId = data.readString();
            String sessionId = data.readString();
            String language = data.readString();
            ICreatePlatformAccountLinkResponse result = this.createPlatformAccountLink(platformNumber, platformUserId, sessionId, language);
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 22: {
            int platformNumber = data.readInt();
            String platformUserId = data.readString();
            String accessToken = data.readString();
            String language = data.readString();
            IConfirmPlatformAccountLinkResponse result =
                    this.confirmPlatformAccountLink(platformNumber, platformUserId, accessToken, language);
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 23: {
            IUserAccountDeleteResponse result = requestUserAccountDelete();
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 24: {
            long userId = data.readLong();
            String emailOrPhone = data.readString();
            IUserAccountRestoreResponse result = restoreUserAccount(userId, emailOrPhone);
            reply.writeNoException();
            ApiClient.writeResult(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }
        }

        // Unknown codes go to Binder's default handling, which covers system transactions and
        // reports anything else as not handled.
        return super.onTransact(code, data, reply, flags);
    }

    // Uses the local handler when the binder lives in this process, otherwise wraps it in a proxy
    private static UserProfileHandler readHandler(IBinder binder) {
        // Stays null when no binder was sent.
        UserProfileHandler callback = null;
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.userprofile.aidl.UserProfileHandler");
            // The instanceof test makes sure a local object registered under the descriptor really
            // implements the callback type before the cast.
            if (localInterface != null && localInterface instanceof UserProfileHandler) {
                callback = (UserProfileHandler) localInterface;
            } else {
                // For a binder in another process, the proxy forwards callback calls across the
                // process boundary through the stored remote binder.
                UserProfileHandlerProxy proxy = new UserProfileHandlerProxy();
                callback = proxy;
                proxy.remote = binder;
            }
        }
        return callback;
    }

    @Override
    public final IUserProfile getUserProfile(long userId, boolean forceRefresh) {
        UserProfileRequestWaiter waiter;
        // One-element arrays let the waiter write the profile and completion flag back into this
        // frame, and the result array also serves as the lock.
        IUserProfile[] result = new IUserProfile[1];
        boolean[] finished = new boolean[] {false};
        // The lock is taken before registering so that a callback from another thread cannot
        // notify before this thread is waiting.
        synchronized (result) {
            waiter = new UserProfileRequestWaiter(result, finished, userId);
            // On a cache hit, registerListener calls the waiter's callback before returning, so
            // finished[0] may already be true here.
            registerListener(waiter, forceRefresh);
            // Waiting is skipped when the answer already arrived synchronously.
            if(!finished[0]) {
                try {
                    // Waits at most 15000 ms; an interrupt is swallowed and treated like a
                    // timeout.
                    result.wait(15000);
                } catch (InterruptedException e) {
                }

                // Runs after every wait, answered or not, handing the waiter to the cache's
                // removeHandler so it is not left registered.
                addListener(waiter);
            }
        }
        // Null when no profile arrived within the timeout or the wait was interrupted.
        return result[0];
    }

    @Override
    public final void registerListener(UserProfileHandler callback,
            boolean forceRefresh) {
        UserProfileCache cache = service.cache;
        try {
            long userId = callback.getUserId();
            // Dropping the cached entry first forces the lookup below to miss and go through a
            // pending request.
            if (forceRefresh) {
                cache.cache.remove(userId);
            }
            // A cached profile is delivered at once on the caller's thread; a miss queues the
            // callback instead.
            IUserProfile profile = (IUserProfile) cache.cache.get(userId);
            if (profile == null) {
                UserProfileRequest request;
                // the shared lookup key is reused for every search of a pending request
                synchronized ((UserProfileRequest) cache.secondary) {
                    UserProfileRequest key = (UserProfileRequest) cache.secondary;
                    key.userId = userId;
                    request = (UserProfileRequest) cache.findRequest(key);
                }
                // With no pending request for this user, a new one is created; otherwise the
                // callback joins the existing one, so concurrent requests for the same user share
                // a single request.
                if (request == null) {
                    request = new UserProfileRequest();
                    request.userId = userId;
                }
                cache.addRequest(request, callback);
                return;
            }
            Log.d("z56", "User profile record for user #" + userId + " has been taken from cache");
            callback.onProfileReceived(profile);
        } catch (RemoteException e) {
            Log.d("z56", "Can't request user profile");
        }
    }

    @Override
    public final void addListener(UserProfileHandler callback) {
        // Passes null as the first argument and the callback as the second, detaching the callback
        // from the profile cache.
        service.cache.removeHandler(null, callback);
    }

    @Override
    public final IFindUsersByNickResponse findUsersByNick(int offset, int limit, String nick) {
        try {
            FindUsersByNickRequest request = new FindUsersByNickRequest(5);
            request.hasNick = true;
            // The nick is always marked present, even when null.
            request.nick = nick;
            // Zero or negative offset and limit are left absent. For example, offset 0 and limit
            // 20 send only the limit.
            if (offset > 0) {
                request.hasOffset = true;
                request.offset = offset;
            }
            if (limit > 0) {
                request.hasLimit = true;
                request.limit = limit;
            }
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasFindUsersByNick = true;
            serviceRequest.findUsersByNick = request;
            FindUsersByNickResponse response =
                    service.execute(serviceRequest, FindUsersByNickResponse.class);
            if (response != null) {
                return new IFindUsersByNickResponse(response);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't request find of users by nick");
        }
        return null;
    }

    @Override
    public final synchronized IFindUsersBySocialIdResponse findUsersBySocialId(int socialIdTypeNumber, ArrayList<String> socialIds) {
        try {
            SocialIdsRequest request = new SocialIdsRequest(4);
            // A null or empty list leaves the request's socialIds as constructed.
            if (socialIds != null && !socialIds.isEmpty()) {
                for (String socialId : socialIds) {
                    // The request's list is replaced by a fresh ArrayList on the first add only.
                    // For ids a and b, the first pass sees it empty and replaces it, adds a, and
                    // the second pass just adds b.
                    if (request.socialIds.isEmpty()) {
                        request.socialIds = new ArrayList<>();
                    }
                    request.socialIds.add(socialId);
                }
            }
            // An unknown type number maps to null, and the type field is then left absent.
            SocialIdType socialIdType = SocialIdType.fromNumber(socialIdTypeNumber);
            if (socialIdType != null) {
                request.hasSocialIdType = true;
                request.socialIdType = socialIdType;
            }

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasFindUsersBySocialId = true;
            serviceRequest.findUsersBySocialId = request;
            FindUsersBySocialIdResponse response = service.execute(
                    serviceRequest,
                    FindUsersBySocialIdResponse.class);
            if (response != null) {
                return new IFindUsersBySocialIdResponse(response);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't find users by social ids", e);
        }
        return null;
    }

    @Override
    public final IFindUserByIdResponse findUserById(long userId) {
        try {
            TableRequestMicro request = new TableRequestMicro(17);
            request.hasUserId = true;
            // The id is sent as given, including zero or negative values.
            request.userId = userId;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasFindUserById = true;
            serviceRequest.findUserById = request;
            FindUserByIdResponse response =
                service.execute(serviceRequest, FindUserByIdResponse.class);
            if (response != null) {
                return new IFindUserByIdResponse(response);
            }
        } catch (RequestException e) {
        }
        // Null both for a null response and for a RequestException, which this method does not
        // log.
        return null;
    }

    @Override
    public final IOperationResult submitNickname(String locale) {
        try {
            StringRequest request = new StringRequest(5);
            if (!StringUtils.isEmpty(locale)) {
                request.hasValue = true;
                request.value = locale;
            }
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasChangeLocale = true;
            serviceRequest.changeLocale = request;
            LocaleResponse response =
                    service.execute(serviceRequest, LocaleResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't change user locale", e);
        }
        return null;
    }

    @Override
    public final IChangeNickResponse changeNickname(String newNick, boolean notCheckAvailability) {
        try {
            ChangeNickRequest request = new ChangeNickRequest();
            if (!StringUtils.isEmpty(newNick)) {
                request.hasNickname = true;
                request.nickname = newNick;
            }
            // The force flag is always sent, carrying the caller's choice to skip the availability
            // check.
            request.hasForce = true;
            request.force = notCheckAvailability;

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasChangeNickname = true;
            serviceRequest.changeNickname = request;
            ChangeNickResponse response =
                    service.execute(serviceRequest, ChangeNickResponse.class);
            if (response != null) {
                return new IChangeNickResponse(response);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't change user nickname", e);
        }
        return null;
    }

    @Override
    public final IOperationResult closeOperation(int operationNumber) {
        try {
            TimeZoneRequest request = new TimeZoneRequest(22);
            request.hasTimeZone = true;
            // The int parameter is sent unchanged as the time zone of a change-time-zone request.
            request.timeZone = operationNumber;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasChangeTimeZone = true;
            serviceRequest.changeTimeZone = request;
            TimeZoneResponse response =
                    service.execute(serviceRequest, TimeZoneResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't change user time zone", e);
        }
        return null;
    }

    @Override
    public final IOperationResult checkOperation(int operationNumber) {
        try {
            ValueRequest request = new ValueRequest(8, false);
            // Maps the int to a Gender for a change-gender request; an unmapped number leaves the
            // value absent, but the request is still sent.
            Gender gender = Gender.fromNumber(operationNumber);
            if (gender != null) {
                request.hasValue = true;
                request.value = gender;
            }
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasChangeGender = true;
            serviceRequest.changeGender = request;
            ChangeGenderResponse response =
                    service.execute(serviceRequest, ChangeGenderResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't change user gender", e);
        }
        return null;
    }

    @Override
    public final IOperationResult cancelUserOperation(long userId) {
        try {
            TableRequestMicro request = new TableRequestMicro(16);
            // The long parameter becomes the value of a change-birthday request only when
            // positive; zero or less sends the request without it.
            if (userId > 0) {
                request.hasUserId = true;
                request.userId = userId;
            }
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasChangeBirthday = true;
            serviceRequest.changeBirthday = request;
            ChangeBirthdayResponse response =
                    service.execute(serviceRequest, ChangeBirthdayResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't change user birthday", e);
        }
        return null;
    }

    @Override
    public final IOperationResult runOperation(int rating, String comment) {
        try {
            ApplicationReviewRequest request = new ApplicationReviewRequest(1);
            Context context = service.appService;
            String deviceId = AppUtils.cachedDeviceId;
            request.hasAppName = true;
            // App name and platform come from string resources of the hosting service's context.
            request.appName = context.getResources().getString(R.string.app_name_id);
            request.hasPlatform = true;
            request.platform = context.getString(R.string.app_platform);
            // The rating is always sent as received, with no range check here.
            request.hasRating = true;
            request.rating = rating;
            // A null or empty comment is omitted rather than sent empty.
            if (!StringUtils.isEmpty(comment)) {
                request.hasComment = true;
                request.comment = comment;
            }
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasApplicationReview = true;
            serviceRequest.applicationReview = request;
            ApplicationReviewResponse response =
                    service.execute(serviceRequest, ApplicationReviewResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't send application review", e);
        }
        return null;
    }

    @Override
    public final IUserPrivacyProperties getPrivacyProperties(long userId) {
        // The lock serializes access to userPrivacyProperties with setPrivacyProperties and
        // findUsersBySocialId.
        synchronized (this) {
            // service.getCurrentUser is evaluated on every call, so it must return a non-null
            // user.
            boolean isMe = userId == service.getCurrentUser().userId;
            IUserPrivacyProperties privacyProperties = null;
            // For the current user, a non-null cached field is returned with no cache lookup;
            // other users always go to the cache.
            if (!isMe || (privacyProperties = userPrivacyProperties) == null) {
                // Example: for current user 42, the first call with the cache holding P stores P
                // in the field and posts the task; later calls return P directly.
                privacyProperties = (IUserPrivacyProperties) service.privacyPropertiesCache.get(userId);
                if (isMe) {
                    // Stored even when null, so the next call for the current user retries the
                    // cache.
                    userPrivacyProperties = privacyProperties;
                    if (privacyProperties != null) {
                        // The task is posted to the app service's main handler with this stub and
                        // the code 8, and runs after the lock is released.
                        service.appService.handler.post(new TaskDispatcher3(this, 8));
                    }
                }
            }
            return privacyProperties;
        }
    }

    @Override
    public final void setPrivacyProperties(
            IUserPrivacyProperties privacyProperties) {
        synchronized (this) {
            // The field gets a new object built from the argument rather than the argument itself.
            userPrivacyProperties = new IUserPrivacyProperties(privacyProperties);
        }
        // Posted outside the lock so the handler thread never waits on this monitor.
        service.appService.handler.post(new TaskDispatcher3(this, 8));
    }

    @Override
    public final IOperationResult updatePrivacyProperties(
            IUserPrivacyProperties privacyProperties) {
        // The baseline is the current user's properties, taken from the field or the cache through
        // getPrivacyProperties.
        IUserPrivacyProperties properties =
                getPrivacyProperties(service.getCurrentUser().userId);
        // Without a baseline, nothing is compared or sent and null is returned.
        if (properties != null) {
            try {
                PrivacyChangeRequest request = new PrivacyChangeRequest(1);
                boolean changed = false;

                PrivacyValue text = privacyProperties.getPrivacyValue(PrivacyType.TEXT_MESSAGES);
                // Values are compared with !=, so only differences by identity are sent. If only
                // push messages differ, only the second field is set.
                if (properties.getPrivacyValue(PrivacyType.TEXT_MESSAGES) != text) {
                    request.hasFirst = true;
                    request.first = text;
                    changed = true;
                }
                PrivacyValue push = privacyProperties.getPrivacyValue(PrivacyType.PUSH_MESSAGES);
                if (properties.getPrivacyValue(PrivacyType.PUSH_MESSAGES) != push) {
                    request.hasSecond = true;
                    request.second = push;
                    changed = true;
                }
                PrivacyValue add = privacyProperties.getPrivacyValue(PrivacyType.ADD_TO_FRIENDS);
                if (properties.getPrivacyValue(PrivacyType.ADD_TO_FRIENDS) != add) {
                    request.hasThird = true;
                    request.third = add;
                    changed = true;
                }
                PrivacyValue tournaments = privacyProperties.getPrivacyValue(PrivacyType.INVITE_TO_TOURNAMENTS);
                if (properties.getPrivacyValue(PrivacyType.INVITE_TO_TOURNAMENTS) != tournaments) {
                    request.hasFourth = true;
                    request.fourth = tournaments;
                    changed = true;
                }
                PrivacyValue tables = privacyProperties.getPrivacyValue(PrivacyType.INVITE_TO_TABLES);
                if (properties.getPrivacyValue(PrivacyType.INVITE_TO_TABLES) != tables) {
                    request.hasFifth = true;
                    request.fifth = tables;
                    changed = true;
                }

                // When all five values match, no request is sent and the method returns null, the
                // same as on failure.
                if (changed) {
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.hasUpdatePrivacy = true;
                    serviceRequest.updatePrivacy = request;
                    PrivacyChangeResponse changePrivacyResponse =
                            service.execute(serviceRequest, PrivacyChangeResponse.class);
                    if (changePrivacyResponse != null) {
                        return new IOperationResult(changePrivacyResponse.result);
                    }
                }
            } catch (RequestException e) {
                Log.w("mb7", "Can't change user privacy properties");
            }
        }
        return null;
    }

    @Override
    public final boolean sendPushToken(String value) {
        try {
            PushTokenRequest request = new PushTokenRequest(1);
            // An empty token is left absent, but the request is still sent with service type and
            // app name.
            if (!StringUtils.isEmpty(value)) {
                request.hasToken = true;
                request.token = value;
            }
            request.hasServiceType = true;
            // The push service type is always Google Cloud Messaging.
            request.serviceType = PushServiceType.GOOGLE_CLOUD_MESSAGING;
            Context context = service.appService;
            String deviceId = AppUtils.cachedDeviceId;
            request.hasAppName = true;
            request.appName = context.getResources().getString(R.string.app_name_id);

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasPushToken = true;
            serviceRequest.pushToken = request;
            PushTokenResponse response =
                    service.execute(serviceRequest, PushTokenResponse.class);
            // Success needs both a response and an error field that
            // UserProfileServiceImpl.isSuccess accepts; a response alone is not enough.
            if (response != null && UserProfileServiceImpl.isSuccess(response.error)) {
                Log.d("mb7", "Push notification token has been successfully sent to server (token=" + value + ")");
                return true;
            }
            // Logs the server's error message when there is one, otherwise an empty suffix.
            Log.w("mb7", "Can't send push notification token to server: " + (response != null && response.error != null ? response.error.message : ""));
        } catch (RequestException e) {
            Log.w("mb7", "Can't send push notification token to server", e);
        }
        return false;
    }

    @Override
    public final IPlatformAccountLinkResponse getPlatformAccountLink() {
        try {
            // The request carries no fields; the has-flag on ServiceRequest alone selects the
            // operation.
            EmptyRequest request = new EmptyRequest(26);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasPlatformAccountLinks = true;
            serviceRequest.platformAccountLinks = request;
            PlatformAccountLinksResponse response =
                    service.execute(serviceRequest, PlatformAccountLinksResponse.class);
            if (response != null) {
                return new IPlatformAccountLinkResponse(response);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't request platform account links", e);
        }
        return null;
    }

    @Override
    public final IResetPlatformAccountLinkResponse resetPlatformAccountLink(
            int platformNumber) {
        try {
            ValueRequest request = new ValueRequest(9, false);
            // Unlike the gender case, the value is marked present even when the number maps to
            // null.
            AuthStatus authStatus = AuthStatus.fromNumber(platformNumber);
            request.hasValue = true;
            request.value = authStatus;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasResetPlatformAccountLink = true;
            serviceRequest.resetPlatformAccountLink = request;
            PlatformAccountLinkResetResponse response =
                    service.execute(serviceRequest, PlatformAccountLinkResetResponse.class);
            if (response != null) {
                return new IResetPlatformAccountLinkResponse(response);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't request platform account link reset", e);
        }
        return null;
    }

    @Override
    public final ICreatePlatformAccountLinkResponse createPlatformAccountLink(
            int platformNumber, String platformUserId, String sessionId, String language) {
        try {
            // Reuses the request type from the privacy change. Its first to fourth fields carry
            // the platform status, platform user id, session id and language, all always marked
            // present.
            PrivacyChangeRequest request = new PrivacyChangeRequest(2);
            AuthStatus authStatus = AuthStatus.fromNumber(platformNumber);
            request.hasFirst = true;
            request.first = authStatus;
            request.hasSecond = true;
            request.second = platformUserId;
            request.hasThird = true;
            request.third = sessionId;
            request.hasFourth = true;
            request.fourth = language;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasCreatePlatformAccountLink = true;
            serviceRequest.createPlatformAccountLink = request;
            PlatformAccountLinkCreateResponse response =
                    service.execute(serviceRequest, PlatformAccountLinkCreateResponse.class);
            if (response != null) {
                return new ICreatePlatformAccountLinkResponse(response);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't request platform account link create", e);
        }
        return null;
    }

    @Override
    public final IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(
            int platformNumber, String platformUserId, String accessToken,
            String language) {
        try {
            AuthReply request = new AuthReply();
            AuthStatus authStatus = AuthStatus.fromNumber(platformNumber);
            // Status and fields 2, 3 and 4 carry the platform, platform user id, access token
            // and language, in that order.
            request.hasStatus = true;
            request.status = authStatus;
            request.hasField2 = true;
            request.field2 = platformUserId;
            request.hasField3 = true;
            request.field3 = accessToken;
            request.hasField4 = true;
            request.field4 = language;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasConfirmPlatformAccountLink = true;
            serviceRequest.confirmPlatformAccountLink = request;
            PlatformAccountLinkConfirmResponse response =
                    service.execute(serviceRequest, PlatformAccountLinkConfirmResponse.class);
            if (response != null) {
                return new IConfirmPlatformAccountLinkResponse(response);
            }
        } catch (RequestException e) {
            // The same log text as in createPlatformAccountLink, so the log alone does not tell
            // the two apart.
            Log.w("mb7", "Can't request platform account link create", e);
        }
        return null;
    }

    @Override
    public final IUserAccountDeleteResponse requestUserAccountDelete() {
        try {
            // Empty request; only its has-flag on ServiceRequest selects the account delete
            // operation.
            EmptyRequest request = new EmptyRequest(27);
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasRequestUserAccountDelete = true;
            serviceRequest.requestUserAccountDelete = request;
            AccountDeleteResponse response =
                    service.execute(serviceRequest, AccountDeleteResponse.class);
            if (response != null) {
                return new IUserAccountDeleteResponse(response);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't request user account delete", e);
        }
        return null;
    }

    @Override
    public final IUserAccountRestoreResponse restoreUserAccount(long userId,
            String reason) {
        try {
            // Both fields are always sent; reason receives the email or phone string read in
            // transaction 24.
            UserAccountRestoreRequest request = new UserAccountRestoreRequest(3);
            request.hasUserId = true;
            request.userId = userId;
            request.hasReason = true;
            request.reason = reason;
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasRestoreUserAccount = true;
            serviceRequest.restoreUserAccount = request;
            UserAccountRestoreResponse response =
                    service.execute(serviceRequest, UserAccountRestoreResponse.class);
            if (response != null) {
                return new IUserAccountRestoreResponse(response);
            }
        } catch (RequestException e) {
            Log.w("mb7", "Can't request user account restore", e);
        }
        return null;
    }
}
