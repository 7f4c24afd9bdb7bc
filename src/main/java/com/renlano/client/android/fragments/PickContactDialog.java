/*
 * Lists roster contacts in a dialog filtered by a search field and reports the choice to the host
 * activity. onCreateDialog builds the adapter, the filter watcher and the selection helper from
 * the arguments and registers the dialog as a listener of the activity. onServiceBound then adds
 * the helper, which wraps the adapter, as a roster listener. A pick or a cancel delivers to the
 * activity, and onDestroy removes the roster listener and the activity registration again.
 */
package com.renlano.client.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AppService2;
import unnamed.ContactSelectionListener;
import unnamed.FriendItem;
import unnamed.FriendsService;
import unnamed.ListSelectionHelper;
import unnamed.SendChipsFriendsAdapter;
import unnamed.ServiceListener;
import unnamed.TextChangeWatcher;
import unnamed.ViewUtils;

/**
 * Picks a contact from the roster ("isOnlyFriends", "isOnlyOnline" arguments), filtered by the
 * search field. The activity, a ContactSelectionListener, gets the contact picked with the
 * arguments, or null when the picker is cancelled.
 */
public class PickContactDialog extends DialogFragment implements ServiceListener, AdapterView.OnItemClickListener {
    public EditText searchField;
    public TextWatcher contactWatcher;
    public SendChipsFriendsAdapter adapter;
    public ListSelectionHelper contactsSource;
    public FriendsService friendsService;
    /**
     * Once a row is picked, onCancel no longer delivers null.
     */
    private boolean picked;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments an empty bundle gives the defaults: friends only, online or not.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        long userId = ((BaseApplication) activity.getApplication()).getSessionCache().userId;
        adapter = new SendChipsFriendsAdapter(activity, R.layout.pick_contact_item, userId, null, 0);
        contactsSource = new ListSelectionHelper(adapter, null,
                args.getBoolean("isOnlyFriends", true), args.getBoolean("isOnlyOnline", false));

        View view = activity.getLayoutInflater().inflate(R.layout.pick_contact_dialog, null);
        searchField = (EditText) view.findViewById(R.id.filter);
        // Text typed in the search field reaches the adapter's filter through this watcher.
        contactWatcher = new TextChangeWatcher(adapter.getFilter(), 3);
        searchField.addTextChangedListener(contactWatcher);
        ListView list = (ListView) view.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        // onDestroy undoes this registration through ViewUtils.
        activity.addListener(this);
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.pick_contact_title)
                .setView(view)
                .create();
    }

    @Override
    public void onServiceBound(AppService2 service) {
        // A RemoteException is swallowed; the list then gets no roster updates.
        try {
            friendsService = service.getFriendsService();
            friendsService.addRosterListener(contactsSource);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void onServiceUnbound() {
        friendsService = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        picked = true;
        // The row's FriendItem carries the roster entry, delivered together with the dialog's
        // arguments.
        deliver(((FriendItem) parent.getItemAtPosition(position)).entry);
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back or a touch outside reports null, so the activity learns that nothing was chosen.
        if (!picked) {
            deliver(null);
        }
    }

    @Override
    public void onDestroy() {
        // Removed only while the service is still held; a failure here is ignored.
        if (friendsService != null) {
            try {
                friendsService.removeRosterListener(contactsSource);
            } catch (RemoteException ignored) {
            }
            friendsService = null;
        }
        ViewUtils.unregisterAppService(getActivity(), this);
        super.onDestroy();
    }

    private void deliver(IRosterEntry entry) {
        // An activity that is not a ContactSelectionListener gets nothing.
        if (getActivity() instanceof ContactSelectionListener) {
            ((ContactSelectionListener) getActivity()).onContactSelected(entry, getArguments());
        }
    }
}
