/*
 * Each row binds one AccountLinkItem, and the item's linked and inProgress flags decide whether
 * its button is enabled, so each change to those flags here is followed by notifyDataSetChanged.
 * startLinking picks the sign-in route by platform. Facebook and VK hand off to their SDKs, while
 * Google uses the fragment's current session and asks the fragment for the link request at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.vk.api.sdk.VK;

import java.util.Arrays;

/**
 * The platform buttons of the account linking panel. A tap signs in to the platform; the sign-in
 * result goes on to the link request (AccountLinkCallback). Linked platforms and those being
 * linked are not tappable.
 */
public final class AccountLinkingAdapter extends RecyclerView.Adapter<AccountLinkingAdapter.Holder> {
    public final AccountLinkingFragment fragment;
    /**
     * Shared with the callbacks, which change the items' flags and then redraw the list.
     */
    public final AccountLinkItem[] items;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final Button button;

        public Holder(View view) {
            super(view);
            button = (Button) view.findViewById(R.id.account_linking_item_button);
        }
    }

    public AccountLinkingAdapter(AccountLinkingFragment fragment, AccountLinkItem[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_linking_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        final AccountLinkItem item = items[position];
        // The label is the platform's enum name as it stands.
        holder.button.setText(item.platform.name());
        holder.button.setEnabled(!item.linked && !item.inProgress);
        // Set on every bind because holders are reused; the click goes to the item now bound.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLinking(item);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    public final void startLinking(AccountLinkItem item) {
        // Marked and redrawn before the sign-in starts, so the button is disabled against a second
        // tap meanwhile.
        item.inProgress = true;
        notifyDataSetChanged();
        if (item.platform == AuthStatus.FACEBOOK) {
            // Registered before the login starts; this callback, kind 3, takes the login result
            // and goes on to link.
            LoginManager.getInstance().registerCallback(fragment.facebookCallbackManager, new AccountLinkCallback(fragment, item, 3));
            LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList(BaseLoginActivity.readPermissions));
        } else if (item.platform == AuthStatus.VK) {
            // No callback is given here, and this method does not handle the VK result.
            VK.login(fragment.getActivity(), Arrays.asList(VkScopes.scopes));
        } else {
            // Google: the signed-in account is the one linked; without one nothing can be linked.
            GoogleAuthManager session = fragment.session;
            if (session.signedIn && session.idToken != null) {
                item.accountId = session.accountId;
                item.accountName = session.displayName;
                item.token = session.idToken;
                fragment.createAccountLink(item);
            } else {
                // Nothing here links once the silent sign-in completes; the flag is cleared and
                // the row redrawn, so a later tap can use the session if it is then signed in.
                session.trySilentSignIn(BaseApplication.AuthStrategy.GP, (BaseActivity) fragment.getActivity());
                item.inProgress = false;
                notifyDataSetChanged();
            }
        }
    }
}
