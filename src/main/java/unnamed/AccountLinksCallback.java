/*
 * Takes the answer to the account links request. A missing answer or an unsuccessful result gets a
 * toast, and the list is redrawn in both cases while the fragment is attached.
 */
package unnamed;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;

/**
 * The account's platform links as the profile service answered (kind 0): a failure is told; the
 * rows are drawn again either way.
 */
public final class AccountLinksCallback implements DialogBuilder.ResultListener {
    public final AccountLinkingFragment fragment;
    public final int kind;

    public AccountLinksCallback(AccountLinkingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        // A detached fragment has no activity to show a toast in, so nothing happens.
        if (fragment.getActivity() == null) {
            return;
        }
        IPlatformAccountLinkResponse response = result instanceof IPlatformAccountLinkResponse ? (IPlatformAccountLinkResponse) result : null;
        // A null or non-response result, such as from a failed request, counts as a failure.
        if (response == null || !UserProfileServiceImpl.isSuccess(((PlatformAccountLinksResponse) response.message).result)) {
            fragment.showToast(fragment.getString(R.string.account_linking_link_create_user_profile_request_error));
        }
        if (fragment.linkingAdapter != null) {
            fragment.linkingAdapter.notifyDataSetChanged();
        }
    }
}
