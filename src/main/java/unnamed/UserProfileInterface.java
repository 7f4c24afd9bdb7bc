/*
 * Binder interface for a user profile service. It covers profile and privacy lookups, nickname
 * changes, platform account links, account deletion and restore, user searches, listener
 * registration, and tracked operations. Every method declares RemoteException because the call may
 * cross a process boundary, and most results come back as I-prefixed response types.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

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

public interface UserProfileInterface extends IInterface {

    /**
     * Takes the profile version the caller holds together with a flag to force a refresh.
     */
    public IUserProfile getUserProfile(long profileVer, boolean forceRefresh) throws RemoteException;

    public IFindUsersByNickResponse findUsersByNick(int userId, int itemsOnPage, String pageCount) throws RemoteException;

    /**
     * Returns a plain boolean rather than a response object.
     */
    public boolean sendPushToken(String token) throws RemoteException;

    public IChangeNickResponse changeNickname(String nick, boolean value) throws RemoteException;

    public IPlatformAccountLinkResponse getPlatformAccountLink()  throws RemoteException;

    /**
     * Create and confirm take the same four arguments in the same order; only the response type
     * differs.
     */
    public ICreatePlatformAccountLinkResponse createPlatformAccountLink(int linkType, String nick, String password, String soundsParentPath) throws RemoteException;

    public IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int linkType, String nick, String password, String soundsParentPath) throws RemoteException;

    /**
     * Resetting needs only the link type.
     */
    public IResetPlatformAccountLinkResponse resetPlatformAccountLink(int linkType) throws RemoteException;

    public IUserPrivacyProperties getPrivacyProperties(long profileVer) throws RemoteException;

    /**
     * The setter returns nothing, while updatePrivacyProperties reports its outcome as an
     * IOperationResult.
     */
    public void setPrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

    public IOperationResult updatePrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

    public IUserAccountDeleteResponse requestUserAccountDelete() throws RemoteException;

    public IUserAccountRestoreResponse restoreUserAccount(long userAccountId, String restoreCode) throws RemoteException;

    /**
     * Searches one platform id for several string ids at once.
     */
    public IFindUsersBySocialIdResponse findUsersBySocialId(int platformId, ArrayList<String> searchIds) throws RemoteException;
    public IFindUserByIdResponse findUserById(long idToFind) throws RemoteException;

    public void addListener(UserProfileHandler handler) throws RemoteException;
    /**
     * Differs from addListener only by the flag that asks for the initial profile to be sent.
     */
    public void registerListener(UserProfileHandler handler, boolean sendInitialProfile) throws RemoteException;

    public IOperationResult submitNickname(String nick) throws RemoteException;

    /**
     * runOperation starts an operation by type and name, and each operation call returns an
     * IOperationResult.
     */
    public IOperationResult runOperation(int operationType, String userName) throws RemoteException;

    /**
     * Cancellation takes a long id, while check and close take an int id.
     */
    public IOperationResult cancelUserOperation(long operationId) throws RemoteException;

    public IOperationResult checkOperation(int operationId) throws RemoteException;

    public IOperationResult closeOperation(int operationId) throws RemoteException;

}
