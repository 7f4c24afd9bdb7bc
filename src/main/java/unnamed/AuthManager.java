/*
 * Signs the connected user in to the server and tells other auth-aware components the outcome.
 * authenticateUser calls doAuthenticate, which first tries to resume with session bytes kept in
 * the connection helper. When that fails, or no bytes are kept, it builds an AuthEnvelope for the
 * configured strategy (FACEBOOK, VK, GP/GG, OK, INTERNAL or GUEST) and sends it through
 * sendRequest. On success the returned session bytes are saved for the next resume, and the nick,
 * user id and photo go into the session cache. On failure, errorMessage is set or a dialog or
 * notification is shown. handleMessage and parseMessage decode incoming AuthEnvelope replies and
 * pass their result parts to deliverResponse.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class, that handling user authentication
 */
public final class AuthManager extends AuthAwareComponent
{
    /**
     * Components told the outcome after each authenticateUser call: each gets its authPending flag
     * set and refreshActive called. It is iterated without a null check, so it must be assigned
     * before authenticateUser runs.
     */
    public ArrayList<AuthAwareComponent> listeners;
    /**
     * User-facing text for the last failure. It is cleared at the start of doAuthenticate and
     * stays null when a dialog or notification is shown instead, or when a resume by session
     * succeeds.
     */
    public String errorMessage;
    /**
     * Outcome of the last authenticateUser call; null when no reply came or a RequestException was
     * thrown.
     */
    public SessionInfo authResult;

    /**
     * Counts three codes as signed in: a fresh login, an already authenticated user and a newly
     * created account. null and every other code count as failure.
     */
    public static boolean isAuthSuccessful(SessionInfo authResult) {
        return (authResult == SessionInfo.AUTHENTICATION_SUCCESSFUL) ||
                (authResult == SessionInfo.USER_ALREADY_AUTHENTICATED) ||
                (authResult == SessionInfo.ACCOUNT_CREATED);
    }

    /**
     * Applies profile data for a newly created account and returns the nick to show. The nick
     * request runs first, and its returned nick replaces the given one only when the reply reports
     * success and carries a nick. Photo, gender and birthday are each sent only when non-null. A
     * RemoteException on any step is swallowed, so one failed step does not stop the rest.
     */
    public final String updateProfile(String uniqueNick, Uri photoUrl, Gender gender, Long birthday) {
        AppService appService = this.appService;
        Log.d("mq", "preparing unique nick from the given: " + uniqueNick);
        try {
            ProtoParcelable changeNickParcelable = ((UserProfileInterface) appService.getUserProfileService().getService()).changeNickname(uniqueNick, true);
            // A null reply or a non-success result keeps the caller's nick; e.g. passing "Anna"
            // and getting a successful reply with nick "Anna7" returns "Anna7".
            if (changeNickParcelable != null && UserProfileServiceImpl.isSuccess(((ChangeNickResponse) changeNickParcelable.message).result)) {
                if (((ChangeNickResponse) changeNickParcelable.message).hasNick) {
                    uniqueNick = ((ChangeNickResponse) changeNickParcelable.message).nick;
                }
            }
        } catch (RemoteException ex) {
            // the given nick is kept
        }
        if (photoUrl != null) {
            // The registry entry with id 13 is cast to PhotoService, so the registry must hold
            // that type there or this line throws ClassCastException.
            ImageService imageService = (ImageService) ((PhotoService) appService.serviceRegistry.getService(13)).getService();
            try {
                // A content: URI points to local data, which is read into bytes here and uploaded,
                // and a null read skips the upload. Any other scheme, such as the https picture
                // URLs built by the provider branches, is handed over as a URI.
                if ("content".equalsIgnoreCase(photoUrl.getScheme())) {
                    byte[] bytes = GoogleAuthManager.loadAccountPhoto(appService.getApplicationContext(),
                            photoUrl);
                    if (bytes != null) {
                        imageService.uploadUserPhoto(bytes);
                    }
                } else {
                    imageService.uploadUserPhotoFromUri(photoUrl);
                }
            } catch (RemoteException ex) {
                // photo is optional
            }
        }
        // Gender is sent as gender.value through checkOperation and the Long birthday through
        // cancelUserOperation; each call is made only when its argument is present.
        if (gender != null) {
            try {
                ((UserProfileInterface) appService.getUserProfileService().getService()).checkOperation(gender.value);
            } catch (RemoteException ex) {
                // gender is optional
            }
        }
        if (birthday != null) {
            try {
                ((UserProfileInterface) appService.getUserProfileService().getService()).cancelUserOperation(birthday);
            } catch (RemoteException ex) {
                // birthday is optional
            }
        }
        return uniqueNick;
    }

    /**
     * Returns the code of whichever attempt ran last. It returns null when no reply came or the
     * strategy sent nothing, e.g. VK with no logged-in profile. A successful resume by session
     * skips the strategy block entirely. RequestException from sendRequest propagates; missing
     * plain credentials, a blank guest uid or an unknown strategy throw RuntimeException.
     */
    public final SessionInfo doAuthenticate(IConnectionConfiguration config) throws RequestException {
        SessionInfo authResult = null;
        AppService appService = this.appService;
        // Cleared so that a message from an earlier call doesn't survive into a later success.
        errorMessage = null;

        // Session bytes left by a previous successful login allow a resume without asking the
        // provider again; the device id is sent as the login.
        if (appService.connectionHelper.sessionData != null) {
            Log.d("mq", "have sessionData - requesting authentication by session");
            SessionData sessionData = new SessionData(1);
            sessionData.hasSession = true;
            sessionData.session = ByteStringMicro.copyFrom(appService.connectionHelper.sessionData);
            sessionData.hasLogin = true;
            sessionData.login = config.getDeviceId();
            AuthEnvelope authEnvelope = new AuthEnvelope();
            authEnvelope.hasSessionAuth = true;
            authEnvelope.sessionAuth = sessionData;
            // A null reply counts as failure just like a rejected code.
            SessionAuthResult sessionAuthResult = (SessionAuthResult) sendRequest(authEnvelope, SessionAuthResult.class);
            authResult = ((sessionAuthResult != null) ? sessionAuthResult.code : null);
            // A rejected or unanswered session is forgotten, so the next attempt goes straight to
            // the strategy instead of retrying it.
            if (!isAuthSuccessful(authResult)) {
                saveSessionData(null);
            }
        }

        if (!isAuthSuccessful(authResult)) {
            // From here the resume result is discarded: if the chosen branch sends nothing, the
            // method returns null even though a session attempt was made.
            BaseApplication.AuthStrategy strategy = config.getAuthStrategy();
            // only the result of the chosen strategy is reported from here on
            authResult = null;
            // Each provider branch follows the same steps: read the provider's credentials, send
            // an external envelope, log the reply, record analytics, then either set up the
            // profile and cache or report the failure.
            if (strategy == BaseApplication.AuthStrategy.FACEBOOK) {
                ExternalAuthResult response = null;
                // Only a current, unexpired Facebook SDK token is used; otherwise the
                // session-closed message is set and no request is sent.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null && !accessToken.isExpired()) {
                    // The callback receives this one-slot array. executeAndWait runs the Graph
                    // request synchronously, so the slot is read only after the request has
                    // finished; a null slot means no user info.
                    JSONObject userInfo[] = new JSONObject[1];
                    GraphRequest request = GraphRequest.newMeRequest(accessToken, new FacebookMeCallback(userInfo));
                    Bundle params = new Bundle();
                    // Only id and first and last name are requested; the names are used later for
                    // a new account's nick.
                    params.putString("fields", "id,first_name,last_name");
                    request.setParameters(params);
                    request.executeAndWait();
                    if (userInfo[0] != null) {
                        String application   = accessToken.getApplicationId();
                        String token         = accessToken.getToken();
                        JSONObject userJson = userInfo[0];
                        Object userIdValue;
                        try {
                            // A missing id falls back to an empty string, so the external id is
                            // still built and the request still goes out.
                            userIdValue = userJson.get("id");
                        } catch (JSONException ex) {
                            userIdValue = "";
                        }
                        String userId        = (String) userIdValue;
                        String userExternalId = StringUtils2.buildExternalId("fb:", userId);
                        String deviceId      = config.getDeviceId();
                        // Same layout as the VK, OK and Google branches: label carries the
                        // provider token, value the device id, name the external id, and payload
                        // the default params. Only the Facebook and OK branches fill tag, with the
                        // app id and session key respectively.
                        VersionedMessage versionedMsg = new VersionedMessage(0);
                        versionedMsg.hasTag = true;
                        versionedMsg.tag = application;
                        versionedMsg.hasLabel = true;
                        versionedMsg.label = token;
                        versionedMsg.hasValue = true;
                        versionedMsg.value = deviceId;
                        versionedMsg.hasName = true;
                        versionedMsg.name = userExternalId;
                        versionedMsg.hasKey = true;
                        versionedMsg.payload = AppUtils.buildDefaultParams(getBaseApplication().getApplicationContext());
                        Long idInviterId = AppUtils.getInviterId(getBaseApplication());
                        // The inviter id is attached only when one is known; it travels in count
                        // with hasPayload set.
                        if (idInviterId != null) {
                            versionedMsg.hasPayload = true;
                            versionedMsg.count = idInviterId;
                        }

                        AuthEnvelope authEnvelope = new AuthEnvelope();
                        authEnvelope.hasExternal = true;
                        authEnvelope.external = versionedMsg;
                        response  = (ExternalAuthResult) sendRequest(authEnvelope, ExternalAuthResult.class);
                        // A null reply leaves authResult null, which the caller treats as failure
                        // and which selects the timeout message below.
                        authResult = ((response != null) ? response.code : null);

                        if (response != null) {
                            Log.d("mq", "externalAuthenticateUserResponse(): code   = " + response.code);
                            Log.d("mq", "externalAuthenticateUserResponse(): nick   = " + response.nick);
                            Log.d("mq", "externalAuthenticateUserResponse(): userId = " + response.userId);
                            Log.d("mq", "externalAuthenticateUserResponse(): errr   = " + response.errorMessage);
                        }

                        // Sign-up tracking and the welcome-dialog flag fire only on the server's
                        // ACCOUNT_CREATED code, before the nick check below can widen
                        // accountCreated.
                        boolean accountCreated = (authResult == SessionInfo.ACCOUNT_CREATED);
                        boolean isOk = isAuthSuccessful(authResult);
                        logEvent("login", "auth_method", "facebook",
                                "result", (isOk ? "success" : "failed"));
                        if (accountCreated) {
                            trackSignUp("facebook");
                            getBaseApplication().setNeedShowWelcomeDialog(true);
                        }

                        if (isOk && (response != null)) {
                            if (!accountCreated) {
                                // An existing account whose nick still equals buildExternalId of
                                // "fb" and the user id is handled like a new one, so it gets a
                                // real name and photo applied.
                                accountCreated = StringUtils2.buildExternalId("fb", userId).equals(response.nick);
                            }
                            String fullName = null;
                            String uniqueNick;
                            // The Graph picture URL is an https URI, so updateProfile uploads it
                            // by URI rather than reading bytes; it is also cached for returning
                            // users.
                            Uri    photoUrl = Uri.parse("https://graph.facebook.com/" + userId + "/picture?type=large");
                            if (accountCreated) {
                                Object firstNameValue;
                                try {
                                    firstNameValue = userInfo[0].get("first_name");
                                } catch (JSONException ex) {
                                    firstNameValue = "";
                                }
                                String firstName = (String) firstNameValue;
                                Object sureNameValue = "";
                                try {
                                    sureNameValue = userInfo[0].get("last_name");
                                } catch (JSONException ex) {
                                    // last name stays empty
                                }
                                String sureName  = (String) sureNameValue;
                                // The nick prefers the first name and falls back to the last name;
                                // e.g. first "" and last "Smith" gives "Smith". With both keys
                                // missing, it is the empty string.
                                if (!StringUtils4.isEmpty(firstName)) {
                                    fullName = firstName;
                                } else {
                                    fullName = sureName;
                                }
                                uniqueNick = fullName;
                                // The server may adjust the nick, so the value returned by
                                // updateProfile is the one cached.
                                uniqueNick = updateProfile(uniqueNick, photoUrl, null, null);
                            } else {
                                uniqueNick = response.nick;
                            }

                            // Stored so the next doAuthenticate can resume by session without the
                            // provider.
                            saveSessionData(response.sessionData);

                            // The cache gets the nick, user id and photo URI, and the photo is set
                            // for returning users as well as new ones.
                            AppSettings sessionCache = ((BaseApplication) appService.getApplication()).getSessionCache();
                            sessionCache.setNick(uniqueNick);
                            sessionCache.setUserId(response.userId);
                            sessionCache.photoUri = photoUrl;
                        } else if (response != null) {
                            // SERVICE_TEMPORARY_UNAVAILABLE and ACCOUNT_INACTIVE are shown to the
                            // user directly and leave errorMessage null; any other code passes the
                            // server's message on.
                            if (response.code == SessionInfo.SERVICE_TEMPORARY_UNAVAILABLE) {
                                showServerUnavailableDialog(response.errorMessage);
                            } else if (response.code == SessionInfo.ACCOUNT_INACTIVE) {
                                showAccountInactiveDialog(response.userId, response.deleteDate, response.restoreToken);
                            } else {
                                errorMessage = response.errorMessage;
                            }
                        } else {
                            // No reply at all is reported as a timeout.
                            errorMessage = getTimeoutMessage();
                        }
                    } else {
                        Log.d("mq", "Can't receive user info from Facebook");
                        errorMessage = appService.getString(R.string.auth_manager_err_fb_user_info_not_received);
                    }
                } else {
                    errorMessage = appService.getString(R.string.auth_manager_err_fb_session_is_closed);
                }
            } else if (strategy == BaseApplication.AuthStrategy.VK) {
                appService.getApplicationContext();
                // When the VK SDK has no login or no current profile, nothing is sent, the result
                // stays null and, unlike the Facebook branch, errorMessage stays null too.
                if (VK.isLoggedIn()) {
                    VkProfile vkProfile = VkScopes.getCurrentProfile();
                    if (vkProfile != null) {
                        // The token is restored from VkScopes.storage; if none can be restored,
                        // label is sent as null.
                        VKAccessToken vkAccessToken = VKAccessToken.Companion.restore(VkScopes.storage);
                        String accessToken = (vkAccessToken != null) ? vkAccessToken.getAccessToken() : null;
                        // Here the external id is the literal "vk:" prefix joined to the profile
                        // id, not a buildExternalId result.
                        String userExternalId = "vk:" + vkProfile.id;
                        String deviceId = config.getDeviceId();
                        VersionedMessage versionedMsg = new VersionedMessage(0);
                        versionedMsg.hasLabel = true;
                        versionedMsg.label = accessToken;
                        versionedMsg.hasValue = true;
                        versionedMsg.value = deviceId;
                        versionedMsg.hasName = true;
                        versionedMsg.name = userExternalId;
                        versionedMsg.hasKey = true;
                        versionedMsg.payload = AppUtils.buildDefaultParams(getBaseApplication().getApplicationContext());
                        Long idInviterId = AppUtils.getInviterId(getBaseApplication());
                        if (idInviterId != null) {
                            versionedMsg.hasPayload = true;
                            versionedMsg.count = idInviterId;
                        }
                        AuthEnvelope authEnvelope = new AuthEnvelope();
                        authEnvelope.hasExternal = true;
                        authEnvelope.external = versionedMsg;
                        ExternalAuthResult response = (ExternalAuthResult) sendRequest(authEnvelope, ExternalAuthResult.class);
                        authResult = ((response != null) ? response.code : null);

                        if (response != null) {
                            Log.d("mq", "externalAuthenticateUserResponse(): code   = " + response.code);
                            Log.d("mq", "externalAuthenticateUserResponse(): nick   = " + response.nick);
                            Log.d("mq", "externalAuthenticateUserResponse(): userId = " + response.userId);
                            Log.d("mq", "externalAuthenticateUserResponse(): errr   = " + response.errorMessage);
                        }

                        boolean accountCreated = (authResult == SessionInfo.ACCOUNT_CREATED);
                        boolean isOk = isAuthSuccessful(authResult);
                        // Analytics are logged for every reply, including a null one, which counts
                        // as failed.
                        logEvent("login", "auth_method", "vk", "result", (isOk ? "success" : "failed"));
                        if (accountCreated) {
                            trackSignUp("vk");
                            getBaseApplication().setNeedShowWelcomeDialog(true);
                        }

                        if (isOk && (response != null)) {
                            if (!accountCreated) {
                                // As in the Facebook branch, a returning account whose nick still
                                // matches buildExternalId of "vk" and the profile id is treated as
                                // new.
                                accountCreated = StringUtils2.buildExternalId("vk", vkProfile.id).equals(response.nick);
                            }

                            String photoUrl = vkProfile.photoUrl;
                            // An empty photo URL gives a null URI, so no photo is uploaded and a
                            // null photo is cached.
                            Uri uri = (!StringUtils4.isEmpty(photoUrl)) ? Uri.parse(photoUrl) : null;
                            String nick;
                            if (accountCreated) {
                                String firstName = vkProfile.firstName;
                                String lastName = vkProfile.lastName;
                                nick = (!StringUtils4.isEmpty(firstName)) ? firstName : lastName;
                                Gender gender;
                                // Gender code 2 maps to MALE and 1 to FEMALE; any other code sends
                                // no gender.
                                if (vkProfile.genderCode == 2) {
                                    gender = Gender.MALE;
                                } else if (vkProfile.genderCode == 1) {
                                    gender = Gender.FEMALE;
                                } else {
                                    gender = null;
                                }
                                // The birthday is parsed day first, e.g. "05.03.1990" means day 5,
                                // month 3, year 1990.
                                Long birthdayMillis = AppUtils.parseDateMillis(vkProfile.birthday, "dd.MM.yyyy");
                                nick = updateProfile(nick, uri, gender, birthdayMillis);
                            } else {
                                // exists
                                nick = response.nick;
                            }

                            // Saved before the cache is filled, as in every successful branch.
                            saveSessionData(response.sessionData);

                            AppSettings sessionCache = ((BaseApplication) appService.getApplication()).getSessionCache();
                            sessionCache.setNick(nick);
                            sessionCache.setUserId(response.userId);
                            sessionCache.photoUri = uri;
                        } else if (response != null) {
                            if (response.code == SessionInfo.SERVICE_TEMPORARY_UNAVAILABLE) {
                                showServerUnavailableDialog(response.errorMessage);
                            } else if (response.code == SessionInfo.ACCOUNT_INACTIVE) {
                                showAccountInactiveDialog(response.userId, response.deleteDate, response.restoreToken);
                            } else {
                                errorMessage = response.errorMessage;
                            }
                        } else {
                            errorMessage = getTimeoutMessage();
                        }
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.GP ||
                       strategy == BaseApplication.AuthStrategy.GG) {
                // GP and GG share one path; its errorMessage and dialogs are set inside
                // authenticateGoogle, and its code becomes this method's result.
                authResult = authenticateGoogle(config);
            } else if (strategy == BaseApplication.AuthStrategy.OK) {
                Context applicationContext = appService.getApplicationContext();
                ApiClient mClient = ApiClient.getInstance(applicationContext);
                // This branch runs only when the API client already holds an access token;
                // otherwise nothing is sent and the result stays null.
                if (!StringUtils4.isEmpty(mClient.accessToken)) {
                    try {
                        String access_token = mClient.accessToken;
                        HashMap<String, String> params = new HashMap<>();
                        // Of these fields, the reply's uid, first_name, last_name, gender,
                        // birthday and pic640x480 are read below.
                        params.put("fields", "UID, LOCALE, FIRST_NAME, LAST_NAME, NAME, GENDER, AGE, BIRTHDAY, HAS_EMAIL, CURRENT_STATUS, CURRENT_STATUS_ID, CURRENT_STATUS_DATE, ONLINE, PHOTO_ID, PIC_1, PIC_2, LOCATION, pic640x480");
                        // The current user is fetched synchronously. An IOException or
                        // JSONException here, such as a reply without uid, is caught below, only
                        // logged, and leaves a null result with no errorMessage.
                        String currentUserJson = mClient.request("users.getCurrentUser", params, ApiConstants.DEFAULT);
                        JSONObject jsonObject = new JSONObject(currentUserJson);
                        // The client's session secret goes in tag and the access token in label.
                        String session_key = mClient.sessionSecretKey;
                        String okUserId   = jsonObject.getString("uid");
                        String externalId = "ok:" + okUserId;
                        String deviceId   = config.getDeviceId();
                        VersionedMessage versionedMsg = new VersionedMessage(0);
                        versionedMsg.hasTag = true;
                        versionedMsg.tag = session_key;
                        versionedMsg.hasLabel = true;
                        versionedMsg.label = access_token;
                        versionedMsg.hasValue = true;
                        versionedMsg.value = deviceId;
                        versionedMsg.hasName = true;
                        versionedMsg.name = externalId;
                        versionedMsg.hasKey = true;
                        versionedMsg.payload = AppUtils.buildDefaultParams(getBaseApplication().getApplicationContext());
                        Long idInviterId = AppUtils.getInviterId(getBaseApplication());
                        if (idInviterId != null) {
                            versionedMsg.hasPayload = true;
                            versionedMsg.count = idInviterId;
                        }
                        AuthEnvelope authEnvelope = new AuthEnvelope();
                        authEnvelope.hasExternal = true;
                        authEnvelope.external = versionedMsg;
                        ExternalAuthResult response = (ExternalAuthResult) sendRequest(authEnvelope, ExternalAuthResult.class);
                        authResult = (response != null) ? response.code : null;
                        if (response != null) {
                            Log.d("mq", "externalAuthenticateUserResponse(): code   = " + response.code);
                            Log.d("mq", "externalAuthenticateUserResponse(): nick   = " + response.nick);
                            Log.d("mq", "externalAuthenticateUserResponse(): userId = " + response.userId);
                            Log.d("mq", "externalAuthenticateUserResponse(): errr   = " + response.errorMessage);
                        }
                        boolean accountCreated = (authResult == SessionInfo.ACCOUNT_CREATED);
                        // The same three codes as isAuthSuccessful, written out inline.
                        boolean isOk = (authResult == SessionInfo.AUTHENTICATION_SUCCESSFUL) ||
                                       (authResult == SessionInfo.USER_ALREADY_AUTHENTICATED) ||
                                       (authResult == SessionInfo.ACCOUNT_CREATED);
                        logEvent("login", "auth_method", "ok",
                                "result", (isOk ? "success" : "failed"));
                        if (accountCreated) {
                            trackSignUp("ok");
                            getBaseApplication().setNeedShowWelcomeDialog(true);
                        }

                        if (isOk && (response != null)) {
                            if (!accountCreated) {
                                // Here the nick is compared with "ok" directly joined to the uid,
                                // e.g. uid 123 gives "ok123", rather than with a buildExternalId
                                // result.
                                accountCreated = ("ok" + okUserId).equals(response.nick);
                            }
                            String picUrl = jsonObject.optString("pic640x480");
                            // The picture is used only when it is non-empty and its lower-cased
                            // URL contains "image?id="; otherwise no photo is uploaded or cached.
                            Uri    photoUrl = !StringUtils4.isEmpty(picUrl) && picUrl.toLowerCase().contains("image?id=") ? Uri.parse(picUrl) : null;
                            String uniqueNick;
                            if (accountCreated) {
                                Object firstNameValue;
                                try {
                                    firstNameValue = jsonObject.get("first_name");
                                } catch (JSONException ex1) {
                                    firstNameValue = "";
                                }
                                String firstName = (String) firstNameValue;
                                Object sureNameValue = "";
                                try {
                                    sureNameValue = jsonObject.get("last_name");
                                } catch (JSONException ex1) {
                                    // last name stays empty
                                }
                                String sureName  = (String) sureNameValue;
                                String fullName  = !StringUtils4.isEmpty(firstName) ? firstName : sureName;
                                String genderStr = jsonObject.optString("gender");
                                // Gender text is matched ignoring case. A missing key gives ""
                                // from optString and, like any other text, yields null.
                                Gender mGender   = "MALE".equalsIgnoreCase(genderStr) ? Gender.MALE : "FEMALE".equalsIgnoreCase(genderStr) ? Gender.FEMALE : null;
                                Long birthdayMillis = null;
                                try {
                                    // The birthday is parsed as yyyy-MM-dd, e.g. "1990-03-05"; a
                                    // missing key leaves it null and the profile update goes ahead
                                    // without it.
                                    birthdayMillis = AppUtils.parseDateMillis(jsonObject.getString("birthday"), "yyyy-MM-dd");
                                } catch (JSONException ex1) {
                                    // birthday is optional
                                }
                                uniqueNick = fullName;
                                uniqueNick = updateProfile(uniqueNick, photoUrl, mGender, birthdayMillis);
                            } else {
                                uniqueNick = response.nick;
                            }
                            saveSessionData(response.sessionData);
                            AppSettings sessionCache = ((BaseApplication) appService.getApplication()).getSessionCache();
                            sessionCache.setNick(uniqueNick);
                            sessionCache.setUserId(response.userId);
                            sessionCache.photoUri = photoUrl;
                        } else if (response != null) {
                            if (response.code == SessionInfo.SERVICE_TEMPORARY_UNAVAILABLE) {
                                showServerUnavailableDialog(response.errorMessage);
                            } else if (response.code == SessionInfo.ACCOUNT_INACTIVE) {
                                showAccountInactiveDialog(response.userId, response.deleteDate, response.restoreToken);
                            } else {
                                errorMessage = response.errorMessage;
                            }
                        } else {
                            errorMessage = getTimeoutMessage();
                        }
                    } catch (IOException ex) {
                        Log.e("mq", "Can't authorize using Odnoklassniki OAuth", ex);
                    } catch (JSONException ex) {
                        Log.e("mq", "Can't authorize using Odnoklassniki OAuth", ex);
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.INTERNAL) {
                // Plain login needs both values non-blank. Otherwise a RuntimeException escapes
                // authenticateUser, which catches only RequestException.
                String login   = config.getLogin();
                String passwrd = config.getPassword();
                if (StringUtils4.isBlank(login) || StringUtils4.isBlank(passwrd)) {
                    throw new RuntimeException("Login or password not exist");
                }
                // exist passwrd or login
                Log.d("mq", "password and login exist - login in...");
                Log.d("mq", "plainAuthenticateUserRequest {");
                Log.d("mq", "login="  + login);
                // Only a masked placeholder is logged for the password.
                Log.d("mq", "passw=***" + "\n}");

                PlainAuthRequest request = new PlainAuthRequest(1);
                request.hasLogin = true;
                request.login = login;
                request.hasPassword = true;
                request.password = passwrd;
                request.hasDeviceId = true;
                request.deviceId = config.getDeviceId();
                request.hasParams = true;
                request.params = AppUtils.buildDefaultParams(getBaseApplication().getApplicationContext());
                AuthEnvelope authEnvelope = new AuthEnvelope();
                authEnvelope.hasPlain = true;
                authEnvelope.plain = request;
                PlainAuthResult response = (PlainAuthResult) sendRequest(authEnvelope, PlainAuthResult.class);
                // Plain login never creates an account here: there is no sign-up tracking or
                // welcome flag in this branch.
                authResult = (response != null) ? response.code : null;

                if (response != null) {
                    Log.d("mq", "plainAuthenticateUserResponse(): code   = " + response.code);
                    Log.d("mq", "plainAuthenticateUserResponse(): nick   = " + response.nick);
                    Log.d("mq", "plainAuthenticateUserResponse(): userId = " + response.userId);
                    Log.d("mq", "plainAuthenticateUserResponse(): errr   = " + response.errorMessage);
                }

                boolean isOk = isAuthSuccessful(authResult);
                logEvent("login", "auth_method", "plain",
                        "result", (isOk ? "success" : "failed"));

                // There is no null check on response, but isOk can only be true when a reply
                // supplied a successful code, so response is non-null inside this block.
                if (isOk) {
                    saveSessionData(response.sessionData);

                    AppSettings sessionCache = ((BaseApplication) appService.getApplication()).getSessionCache();
                    // Plain and guest logins cache the server's nick and user id but leave the
                    // cached photo URI untouched.
                    sessionCache.setNick(response.nick);
                    sessionCache.setUserId(response.userId);
                } else if (response != null) {
                    // Plain login has no ACCOUNT_INACTIVE case, so that code's server message ends
                    // up in errorMessage.
                    if (response.code == SessionInfo.SERVICE_TEMPORARY_UNAVAILABLE) {
                        showServerUnavailableDialog(response.errorMessage);
                    } else {
                        errorMessage = response.errorMessage;
                    }
                } else {
                    errorMessage = getTimeoutMessage();
                }
            } else if (strategy == BaseApplication.AuthStrategy.GUEST) {
                // Guest login identifies the user by a uid from the configuration; a blank uid
                // throws RuntimeException, which authenticateUser does not catch.
                String uid = config.getGuestUid();
                if (StringUtils4.isBlank(uid)) {
                    throw new RuntimeException("Guest UID is not set");
                }

                Log.d("mq", "guestAuthenticateUserRequest {");
                Log.d("mq", "UID="  + uid);

                GuestAuthRequest request = new GuestAuthRequest(0);
                request.hasUid = true;
                request.uid = uid;
                request.hasDeviceId = true;
                request.deviceId = config.getDeviceId();
                request.hasParams = true;
                request.params = AppUtils.buildDefaultParams(getBaseApplication().getApplicationContext());

                AuthEnvelope authEnvelope = new AuthEnvelope();
                authEnvelope.hasGuest = true;
                authEnvelope.guest = request;

                GuestAuthResult response = (GuestAuthResult) sendRequest(authEnvelope, GuestAuthResult.class);
                authResult = (response != null) ? response.code : null;

                if (response != null) {
                    Log.d("mq", "guestAuthenticateUserRequest(): code   = " + response.code);
                    Log.d("mq", "guestAuthenticateUserRequest(): nick   = " + response.nick);
                    Log.d("mq", "guestAuthenticateUserRequest(): userId = " + response.userId);
                    Log.d("mq", "guestAuthenticateUserRequest(): errr   = " + response.errorMessage);
                }

                boolean accountCreated = (authResult == SessionInfo.ACCOUNT_CREATED);
                // A guest login can create an account, which is tracked as a sign-up like the
                // provider branches.
                boolean isOk = isAuthSuccessful(authResult);
                logEvent("login", "auth_method", "guest",
                        "result", (isOk ? "success" : "failed"));
                if (accountCreated) {
                    trackSignUp("guest");
                    getBaseApplication().setNeedShowWelcomeDialog(true);
                }

                if (isOk) {
                    saveSessionData(response.sessionData);

                    AppSettings sessionCache = ((BaseApplication) appService.getApplication()).getSessionCache();
                    sessionCache.setNick(response.nick);
                    sessionCache.setUserId(response.userId);
                } else if (response != null) {
                    if (response.code == SessionInfo.SERVICE_TEMPORARY_UNAVAILABLE) {
                        showServerUnavailableDialog(response.errorMessage);
                    } else if (response.code == SessionInfo.ACCOUNT_INACTIVE) {
                        showAccountInactiveDialog(response.userId, response.deleteDate, response.restoreToken);
                    } else {
                        errorMessage = response.errorMessage;
                    }
                } else {
                    errorMessage = getTimeoutMessage();
                }
            } else {
                // Reached for any strategy value not handled above, including null.
                throw new RuntimeException("Unsupported authentication strategy");
            }
        }

        return authResult;
    }

    /**
     * Google path of doAuthenticate. It refreshes the account token, sends the id token as an
     * external login, and handles the reply like the Facebook and VK branches. When idToken is
     * still null after the refresh, nothing is sent and null is returned without setting
     * errorMessage.
     */
    public final SessionInfo authenticateGoogle(IConnectionConfiguration config) throws RequestException {
        SessionInfo mAuthResult = null;
        ExternalAuthResult response = null;
        GoogleAuthManager googleAuthManager = getBaseApplication().contextHolder;
        // Called before idToken, accountId, photoUri and displayName are read below, so they are
        // read after the refresh.
        googleAuthManager.updateAccountToken();
        String idToken = googleAuthManager.idToken;
        if (idToken != null) {
            String accountId = googleAuthManager.accountId;
            String externalId = StringUtils2.buildExternalId("gp:", accountId);
            String deviceId = config.getDeviceId();

            VersionedMessage versionedMsg = new VersionedMessage(0);
            versionedMsg.hasLabel = true;
            versionedMsg.label = idToken;
            versionedMsg.hasValue = true;
            versionedMsg.value = deviceId;
            versionedMsg.hasName = true;
            versionedMsg.name = externalId;
            versionedMsg.hasKey = true;
            versionedMsg.payload = AppUtils.buildDefaultParams(getBaseApplication().getApplicationContext());

            Long inviterId = AppUtils.getInviterId(getBaseApplication());
            if (inviterId != null) {
                versionedMsg.hasPayload = true;
                versionedMsg.count = inviterId;
            }

            AuthEnvelope authEnvelope = new AuthEnvelope();
            authEnvelope.hasExternal = true;
            authEnvelope.external = versionedMsg;
            response = (ExternalAuthResult) sendRequest(authEnvelope, ExternalAuthResult.class);
            mAuthResult = (response != null) ? response.code : null;

            if (response != null) {
                Log.d("mq", "externalAuthenticateUserResponse(): code   = " + response.code);
                Log.d("mq", "externalAuthenticateUserResponse(): nick   = " + response.nick);
                Log.d("mq", "externalAuthenticateUserResponse(): userId = " + response.userId);
                Log.d("mq", "externalAuthenticateUserResponse(): errr   = " + response.errorMessage);
            }

            boolean accountCreated = (mAuthResult == SessionInfo.ACCOUNT_CREATED);
            boolean isOk = isAuthSuccessful(mAuthResult);
            logEvent("login", "auth_method", "google", "result", (isOk ? "success" : "failed"));
            if (accountCreated) {
                trackSignUp("google");
                getBaseApplication().setNeedShowWelcomeDialog(true);
            }

            // The same success and failure handling as the other external branches, with "gp" used
            // for the new-account nick check.
            if (isOk && (response != null)) {
                if (!accountCreated) {
                    accountCreated = StringUtils2.buildExternalId("gp", accountId).equals(response.nick);
                }

                // The account photo is cached even for returning users and may be null, in which
                // case updateProfile uploads nothing.
                Uri photoUrl = googleAuthManager.photoUri;
                String uniqueNick;
                if (accountCreated) {
                    String fullName = googleAuthManager.displayName;
                    // A null display name keeps the server's nick and skips updateProfile, so no
                    // photo is uploaded for that new account.
                    if(fullName != null) {
                        // Only the first whitespace-separated word becomes the nick; e.g. "Mary
                        // Jane Doe" sends "Mary". A name that starts with whitespace gives an
                        // empty first part.
                        String[] parts = fullName.split("\\s");
                        uniqueNick = updateProfile(parts[0], photoUrl, null, null);
                    } else {
                        uniqueNick = response.nick;
                    }
                } else {
                    uniqueNick = response.nick;
                }

                saveSessionData(response.sessionData);

                AppService appService = this.appService;
                BaseApplication baseApplication = (BaseApplication) appService.getApplication();
                AppSettings sessionCache = baseApplication.getSessionCache();
                sessionCache.setNick(uniqueNick);
                sessionCache.setUserId(response.userId);
                sessionCache.photoUri = photoUrl;
            } else if (response != null) {
                if (response.code == SessionInfo.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showServerUnavailableDialog(response.errorMessage);
                } else if (response.code == SessionInfo.ACCOUNT_INACTIVE) {
                    showAccountInactiveDialog(response.userId, response.deleteDate, response.restoreToken);
                } else {
                    errorMessage = response.errorMessage;
                }
            } else {
                errorMessage = getTimeoutMessage();
            }
        }
    	return mAuthResult;
    }

    /**
     * The message used whenever sendRequest returns no reply.
     */
    public final String getTimeoutMessage() {
        return appService.getString(R.string.auth_manager_err_timeout);
    }

    /**
     * Records a sign-up under the given method name with the local event log and two external
     * event reporters.
     */
    public final void trackSignUp(String method) {
        logEvent("sign_up", "method", method);
        getBaseApplication().reportAppMetricaEvent("Sign-Up", new Object[]{"method", method});
        getBaseApplication().reportAppsFlyerEvent(new Object[]{"method", method});
    }

    /**
     * authenticate currently connected user
     * @return true in case of success, false otherwise
     */
    public final boolean authenticateUser(IConnectionConfiguration configuration) {
        // RequestException becomes the generic error text and a null result; other exceptions are
        // not caught here.
        try {
            authResult = doAuthenticate(configuration);
        } catch (RequestException ex) {
            Log.e("mq", "Can't authenticate", ex);
            errorMessage = appService.getString(R.string.auth_manager_err_unknown);
            authResult = null;
        }

        boolean authenticated = isAuthSuccessful(authResult);
        if (authenticated) {
            // Listeners are notified in list order, with authPending set before refreshActive
            // runs; an exception from one listener is logged and does not stop the rest.
            for (AuthAwareComponent listener : listeners) {
                try {
                    listener.authPending = true;
                    listener.refreshActive();
                } catch(Exception ex) {
                    Log.e("mq", "dispatch userAuthenticated() to " + listener, ex);
                }
            }
        } else {
            // On failure every listener gets authPending false, including when the failure came
            // from a RequestException.
            for (AuthAwareComponent listener : listeners) {
                try {
                    listener.authPending = false;
                    listener.refreshActive();
                } catch(Exception ex) {
                    Log.e("mq", "dispatch userNotAuthenticated(" + authResult + ") to " + listener, ex);
                }
            }
        }
        return authenticated;
    }

    /**
     * keeps session data for further authentication by session
     */
    public final void saveSessionData(ByteStringMicro session) {
        // null clears the stored bytes, so the next doAuthenticate goes straight to the configured
        // strategy.
        appService.connectionHelper.sessionData = (session != null) ? session.toByteArray() : null;
    }

    /**
     * Offers the inactive-account screen, passing the user id, delete date and restore token as
     * extras.
     */
    public final void showAccountInactiveDialog(long userId, long deleteDate, String restoreToken) {
        AppService appService = this.appService;
        Context applicationContext = appService.getApplicationContext();
        Intent intent2 = IntentFactory.createActionIntent("ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG");
        intent2.putExtra("userId", userId);
        intent2.putExtra("accountRestoreToken", restoreToken);
        intent2.putExtra("accountDeleteDate", deleteDate);
        intent2.setFlags(268435456);
        // In the foreground the screen opens at once. Otherwise a notification is posted that
        // opens the same intent when tapped.
        if (AppUtils.isAppInForeground(appService)) {
            applicationContext.startActivity(intent2);
            return;
        }
        NotificationHelper2 notificationHelper = appService.notificationHelper;
        notificationHelper.createNotificationBuilder(NotificationTag.APPLICATION);
        NotificationBuilder builder = notificationHelper.createNotificationBuilder(NotificationTag.APPLICATION);
        builder.contentIntent = AppUtils.createActivityPendingIntent(applicationContext, intent2, 134217728);
        builder.setContentText(applicationContext.getString(R.string.notification_text_account_inactive));
        builder.setPriority(-1);
        Notification notification = builder.build();
        // Posted with id 0, the same id that showServerUnavailableDialog uses.
        notificationHelper.notificationManager.notify(0, notification);
    }

    /**
     * Shows the "Server unavailable" dialog, or a notification when the app is not in foreground
     * @param kickCauseMessage description of the kick cause
     */
    public final void showServerUnavailableDialog(String kickCauseMessage) {
        // A ComponentRunnable with code 10 is posted before the dialog or notification is shown.
        postTask(new ComponentRunnable(this, 10));
        Log.d("mq", "showing \"Server unavailable\" dialog");
        AppService appService = this.appService;
        Context applicationContext = appService.getApplicationContext();
        Intent intent2 = IntentFactory.createActionIntent("ACTION_SHOW_KICK_DIALOG");
        intent2.putExtra("kickCauseMessage", kickCauseMessage);
        intent2.setFlags(268435456);
        // Same foreground-or-notification choice as showAccountInactiveDialog, carrying the
        // server's message as the kick cause.
        if (AppUtils.isAppInForeground(appService)) {
            applicationContext.startActivity(intent2);
            return;
        }
        NotificationHelper2 notificationHelper = appService.notificationHelper;
        notificationHelper.createNotificationBuilder(NotificationTag.APPLICATION);
        NotificationBuilder builder = notificationHelper.createNotificationBuilder(NotificationTag.APPLICATION);
        builder.contentIntent = AppUtils.createActivityPendingIntent(applicationContext, intent2, 134217728);
        builder.setContentText(applicationContext.getString(R.string.notification_text_server_unavailable));
        builder.setPriority(-1);
        Notification notification = builder.build();
        notificationHelper.notificationManager.notify(0, notification);
    }

    @Override
    public final Object getSessionState() {
        return null;
    }

    @Override
    public final boolean handleMessage(MessageMicro rawMessage) {
        boolean dispatched = true;
        AuthEnvelope message = (AuthEnvelope) rawMessage;
        if (message.hasSessionResult) {
            deliverResponse(message.sessionResult);
        } else if (message.hasPlainResult) {
            deliverResponse(message.plainResult);
        } else if (message.hasExternalResult) {
            deliverResponse(message.externalResult);
        } else if (message.hasGuestResult) {
            deliverResponse(message.guestResult);
        } else {
            dispatched = false;
        }
        return dispatched;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro stringMicro) throws InvalidProtocolBufferMicroException {
        byte[] tmpByte = stringMicro.toByteArray();
        AuthEnvelope message = new AuthEnvelope();
        return message.mergeFrom(tmpByte);
    }

    @Override
    public final boolean isReady() {
        // Reports ready unconditionally.
        return true;
    }

    /**
     * Arguments go straight to AuthAwareComponent. listeners is not assigned here and must be set
     * before authenticateUser is called.
     */
    public AuthManager(AppService appService, int contextId, String name, boolean isAuthAware) {
        super(appService, contextId, name, isAuthAware);
    }
}
