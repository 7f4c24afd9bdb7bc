/*
 * Routes clicks from several screens through one listener: the kind given at construction picks a
 * branch in onClick, and target is cast to the type that branch expects, so a kind paired with the
 * wrong target fails with a ClassCastException at click time. The friends search branch makes its
 * remote lookup on a new thread and posts the result back to the list view, so the adapter and the
 * section's visibility change on the main thread.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.MiniGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;

import java.util.List;

/**
 * Click listener for several screens, by kind: 3 a blackjack button (the fragment dispatches by
 * id), 4 the friends search by nick, 6 the cashier from a mini-game, 12 copies the user id of the
 * own profile, 13 opens a link of the support text (its URL is the clicked view's tag).
 */
public final class CashierClickListener implements View.OnClickListener {
    /**
     * The screen or presenter the click acts on; its runtime type must match what the branch for
     * kind casts it to.
     */
    public final Object target;
    public final int kind;

    public CashierClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns at once; any kind not matched here, not only 13, falls to the
        // link-opening default.
        switch (kind) {
            case 3:
                ((BlackjackPresenter) target).fragment.onClick(view);
                return;
            case 4:
                findBuddies((BuddiesFragment) target);
                return;
            case 6:
                ((MiniGameFragment) target).startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
                return;
            case 12: {
                UserProfileInfoFragment fragment = (UserProfileInfoFragment) target;
                Context context = fragment.getActivity();
                // A fragment detached from its activity has no context, so the copy is skipped.
                if (context == null) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("user id", fragment.userIdView.getText()));
                Toast.makeText(context, R.string.user_id_copied_toast, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                BaseActivity activity = (BaseActivity) target;
                String url = (String) view.getTag();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.w("CashierClickListener", "No activity for " + url);
                }
            }
        }
    }

    /** Looks the filter text up as a nick off the main thread and shows the found users. */
    private static void findBuddies(final BuddiesFragment fragment) {
        final String nick = fragment.filterEditText.getText().toString().trim();
        final ContactsAdapter users = fragment.usersAdapter;
        final UserProfileInterface service = users.userProfileService;
        // Nothing is searched without a bound profile service or with fewer than three characters
        // after trimming; for example "  ab " trims to "ab", length 2, and returns here.
        if (service == null || nick.length() < 3) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                IFindUsersByNickResponse response;
                try {
                    response = service.findUsersByNick(0, 50, nick);
                } catch (RemoteException e) {
                    response = null;
                }
                if (response == null || response.message == null) {
                    return;
                }
                final List<RosterResponseEntry> found = ((FindUsersByNickResponse) response.message).users;
                // Posting to the list view moves the adapter update and the visibility change onto
                // the main thread.
                fragment.buddiesList.post(new Runnable() {
                    @Override
                    public void run() {
                        users.setUsers(found);
                        fragment.globalSearchSection.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, "FindBuddies").start();
    }
}
