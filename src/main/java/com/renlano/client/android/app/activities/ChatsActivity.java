/*
 * Runs a chat screen with a horizontal roster of open conversations, the active conversation's
 * message list, and a bottom bar holding a message editor and send, add-contact and smile buttons.
 * A chat opens from three paths: an ACTION_OPEN_CHAT intent handled when the messaging service
 * binds, the same intent delivered later through onNewIntent, and a contact chosen in the
 * pick-contact dialog. Each path builds a ChatContact, posts an OpenChatTask to the UI thread and
 * selects that contact in the roster. The ChatController wired in onCreate shares the roster
 * adapter and both list views with the activity, and sendMessage reads its active contact.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickSmileDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ChatContact;
import unnamed.ChatController;
import unnamed.ClickListenerHost;
import unnamed.ContactSelectionListener;
import unnamed.EditorActionListener;
import unnamed.FriendsService;
import unnamed.GlobalLayoutListener;
import unnamed.InputCallback;
import unnamed.ItemClickHandler;
import unnamed.KeyboardHelper;
import unnamed.MessageHandler;
import unnamed.ObjectHolder;
import unnamed.OpenChatTask;
import unnamed.RosterAdapter;
import unnamed.RosterContact;
import unnamed.RosterListenerAdapter;
import unnamed.StringUtils4;
import unnamed.ViewUtils;

public class ChatsActivity extends BaseAppServiceActivity implements ContactSelectionListener, ClickListenerHost {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set from the app service on bind and cleared on unbind; sendMessage does nothing while it is
     * null.
     */
    public FriendsService messagingService;
    public ChatController chatController;
    public EditText  messageEditor;
    public ObjectHolder smilePopup;
    public View bottomBar;
    public RosterAdapter rosterAdapter;

    @Override
    public final void onServiceBound2(AppService2 appService) {
        super.onServiceBound2(appService);
        try {
            messagingService = appService.getFriendsService();
            Intent intent = getIntent();
            // Only intents whose action ends with ACTION_OPEN_CHAT open a chat here; the contact
            // comes from the contactJid and contactName extras.
            if (intent.getAction().endsWith("ACTION_OPEN_CHAT")) {
                String jid = intent.getStringExtra("contactJid");
                String name = intent.getStringExtra("contactName");
                ChatContact chatContact = new ChatContact(jid, name);
                // runOnUiThread runs the task at once when already on the UI thread and queues it
                // otherwise.
                chatController.activity.runOnUiThread(new OpenChatTask(chatController, chatContact, true, 0));
                // The roster position is found with indexOf, so it relies on ChatContact equality;
                // indexOf gives -1 when the contact is not among the adapter items.
                rosterAdapter.selectItem(rosterAdapter.items.indexOf(chatContact));
            }
        } catch (RemoteException e) {
            // On failure messagingService keeps its previous value, so sending stays off if it was
            // still null.
            Log.d("ChatsActivity", "Can't get messaging service", e);
        }
    }

    @Override
    public final void onServiceUnbound2() {
        super.onServiceUnbound2();
        messagingService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait and landscape get different soft-input modes; sendMessage also treats landscape
        // specially by hiding the keyboard after each send.
        int softInputMode = AppUtils.isPortrait(this) ? 19 : 35;
        getWindow().setSoftInputMode(softInputMode);
        setContentView(R.layout.chats);
        // follows layout changes of the content view
        KeyboardHelper keyboardHelper = new KeyboardHelper();
        keyboardHelper.visibleFrame = new Rect();
        keyboardHelper.activity = this;
        keyboardHelper.animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        View contentView = ((FrameLayout) findViewById(android.R.id.content)).getChildAt(0);
        keyboardHelper.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(keyboardHelper, 1));
        // The cast requires the content view to be the first child of the android.R.id.content
        // FrameLayout.
        keyboardHelper.contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        bottomBar = findViewById(R.id.bottomBar);
        rosterAdapter = new RosterAdapter(this, R.layout.contact_item);
        rosterAdapter.contactSelectionListener = this;
        rosterAdapter.rosterListener = new RosterListenerAdapter(rosterAdapter, 0);
        rosterAdapter.clickListenerHost = this;

        HListView roster = (HListView) findViewById(R.id.roster);
        roster.setOnItemClickListener(new ItemClickHandler(this, 10));
        View emptyView = findViewById(android.R.id.empty);
        roster.setEmptyView(emptyView);
        roster.setAdapter(rosterAdapter);

        messageEditor = (EditText) findViewById(R.id.messageEditor);
        messageEditor.setOnEditorActionListener(new EditorActionListener(this, 0));
        smilePopup = new ObjectHolder(23, new InputCallback(this), messageEditor);

        ListView chat = (ListView) findViewById(R.id.chat);
        // The controller is built after the roster adapter and both list views exist because it
        // keeps references to all of them; noContact is a ChatContact with null jid and name.
        chatController = new ChatController();
        chatController.chats = new HashMap<>();
        chatController.handler = new MessageHandler(chatController, 1);
        chatController.noContact = new ChatContact(null, null);
        chatController.activity = this;
        chatController.rosterAdapter = rosterAdapter;
        chatController.chatView = chat;
        chatController.rosterView = roster;
        addListener(chatController);

        findViewWithClick(R.id.sendMessage);
        findViewWithClick(R.id.addContact);
        findViewWithClick(R.id.pickSmile);
        // Called once at the end of setup to set the bottom bar's initial enabled state; it needs
        // bottomBar, rosterAdapter and messageEditor already assigned.
        onItemsChanged();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same open-chat path as on service bind, for intents delivered to an already running
        // instance.
        if (intent.getAction().endsWith("ACTION_OPEN_CHAT")) {
            String jid = intent.getStringExtra("contactJid");
            String name = intent.getStringExtra("contactName");
            ChatContact chatContact = new ChatContact(jid, name);
            chatController.activity.runOnUiThread(new OpenChatTask(chatController, chatContact, true, 0));
            rosterAdapter.selectItem(rosterAdapter.items.indexOf(chatContact));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sendMessage) {
            sendMessage();
        } else if (id == R.id.addContact) {
            FragmentManager fm = getFragmentManager();
            PickContactDialog dialog = new PickContactDialog();
            Bundle args = new Bundle();
            // The picker is limited to friends, whether online or not.
            args.putBoolean("isOnlyFriends", true);
            args.putBoolean("isOnlyOnline", false);
            dialog.setArguments(args);
            dialog.show(fm, "pick_contact_dialog");
        } else if (id == R.id.pickSmile) {
            FragmentManager fm = getFragmentManager();
            PickSmileDialog dialog = new PickSmileDialog(smilePopup);
            dialog.show(fm, "pick_smile");
        }
    }

    @Override
    public final void onContactSelected(IRosterEntry contact, Bundle extras) {
        // A null contact is ignored, so nothing opens and the roster selection is unchanged.
        if (contact != null) {
            String jid = contact.jid;
            String name = contact.name;
            ChatContact chatContact = new ChatContact(jid, name);
            chatController.activity.runOnUiThread(new OpenChatTask(chatController, chatContact, true, 0));
            rosterAdapter.selectItem(
                    rosterAdapter.items.indexOf(chatContact));
        }
    }

    @Override
    public final void onItemsChanged() {
        ArrayList<View> views = new ArrayList<>();
        // Every view under the bottom bar tagged dependsOnActiveChat is enabled only while the
        // roster holds at least one chat; with an empty roster the editor text is also cleared.
        ViewUtils.findViewsWithTag(bottomBar, "dependsOnActiveChat", views);
        boolean enabled = !rosterAdapter.isEmpty();
        if (!enabled) {
            messageEditor.getText().clear();
        }
        for (View v2 : views) {
            v2.setEnabled(enabled);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu key opens the smile picker while the editor is enabled; returning false means
        // no options menu is shown.
        if (messageEditor.isEnabled()) {
            FragmentManager fm = getFragmentManager();
            PickSmileDialog dialog = new PickSmileDialog(smilePopup);
            dialog.show(fm, "pick_smile");
        }
        return false;
    }

    /**
     * Sends the editor text to the controller's active contact, and does nothing when the service
     * is unbound, the text is blank or no contact is active. The text is cleared only after
     * sendMessage returns without a RemoteException, so a failed send keeps what was typed.
     */
    public final void sendMessage() {
        if (messagingService != null) {
            String message = messageEditor.getText().toString();
            if (!StringUtils4.isBlank(message)) {
                RosterContact contact = chatController.activeContact;
                if (contact != null) {
                    try {
                        messagingService.sendMessage(contact.contactJid, message);
                        messageEditor.getText().clear();
                        // In landscape the keyboard is hidden and immersive mode is reapplied to
                        // the root view after each send.
                        if (!AppUtils.isPortrait(this)) {
                            View editor = messageEditor;
                            ((InputMethodManager) editor.getContext().getSystemService("input_method"))
                                    .hideSoftInputFromWindow(editor.getWindowToken(), 0);
                            AppUtils.applyImmersiveMode(editor.getRootView());
                        }
                    } catch (RemoteException e) {
                        Log.d("ChatsActivity", "Can't send message to contact: " + contact.contactJid, e);
                    }
                }
            }
        }
    }
}
