/*
 * The item passed in is the same object the linking adapter draws, so each failure or success path
 * clears its inProgress flag and redraws the list through refresh. The Facebook and VK sign-in
 * callbacks feed their token into link, which asks the fragment for the link request. onResult
 * reads that request's answer and marks the item linked or shows an error.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;

/**
 * The steps of linking one platform to the account. Kind 1: the profile service's answer to the
 * link request. Kind 3: the Facebook login, kind 5: the VK login; a login that gives an account
 * goes on to the link request.
 */
public final class AccountLinkCallback implements DialogBuilder.ResultListener, FacebookCallback<LoginResult>, VKAuthCallback {
    public final AccountLinkingFragment fragment;
    public final AccountLinkItem item;
    public final int kind;

    public AccountLinkCallback(AccountLinkingFragment fragment, AccountLinkItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        // Cleared before the detached check, so the row is tappable again even when no toast can
        // be shown.
        item.inProgress = false;
        if (fragment.getActivity() == null) {
            return;
        }
        ICreatePlatformAccountLinkResponse response = result instanceof ICreatePlatformAccountLinkResponse ? (ICreatePlatformAccountLinkResponse) result : null;
        ErrorInfo error = response != null ? ((PlatformAccountLinkCreateResponse) response.message).result : null;
        // Success needs a response whose result the profile service judges successful.
        if (response != null && UserProfileServiceImpl.isSuccess(error)) {
            item.linked = true;
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_success));
        } else {
            // The server's message is put into the error text only when it is present and not
            // empty; otherwise the general error string is shown.
            Object message = error != null ? error.message : null;
            fragment.showToast(message != null && !"".equals(message)
                    ? fragment.getString(R.string.account_linking_link_create_error_msg, message)
                    : fragment.getString(R.string.account_linking_link_create_error));
        }
        refresh();
    }

    @Override
    public final void onSuccess(LoginResult result) {
        AccessToken token = result.getAccessToken();
        // inProgress stays set here; it is cleared when the link request's answer arrives in
        // onResult.
        link(token.getToken(), token.getUserId());
    }

    @Override
    public final void onCancel() {
        // A cancelled sign-in only re-enables the row; no message is shown.
        item.inProgress = false;
        refresh();
    }

    @Override
    public final void onError(FacebookException error) {
        item.inProgress = false;
        fragment.showToast(fragment.getString(R.string.account_linking_link_create_error));
        refresh();
    }

    @Override
    public final void onLogin(VKAccessToken token) {
        // The VK token gives no account id here, so link gets null.
        link(token.getAccessToken(), null);
    }

    @Override
    public final void onLoginFailed(int errorCode) {
        item.inProgress = false;
        refresh();
    }

    public final void link(String token, String accountId) {
        // The item carries the token and id to createAccountLink.
        item.token = token;
        item.accountId = accountId;
        fragment.createAccountLink(item);
    }

    public final void refresh() {
        // The adapter may be null; then nothing is redrawn.
        if (fragment.linkingAdapter != null) {
            fragment.linkingAdapter.notifyDataSetChanged();
        }
    }
}
