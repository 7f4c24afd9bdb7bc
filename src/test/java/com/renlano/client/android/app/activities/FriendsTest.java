/*
 * Drives the friends, chat, gift, privacy and complaint screens against a GameServer whose Social
 * part the test uses to act as a second account, player. lobby() logs in a returning guest and
 * creates player. friendsScreen and friends build on it, and befriend completes a friendship
 * through the server. Tests act on a screen and then use waitFor to poll the server's records, the
 * app's chat store or the shown text. shown lays a window out at phone size and joins all of its
 * texts.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Spinner;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Account;
import standin.GameServer;
import standin.Social;
import unnamed.ChatStore;
import unnamed.MessageListenerImpl;
import unnamed.PrivacyType;
import unnamed.PrivacyValue;

/**
 * The social jobs from the lobby against the stand-in server: friendship, chat, chips gifts and
 * complaints, with a stand-in player (an account with no client) on the other side.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    private GameServer server;
    private Account me;
    /**
     * The other account. It is created on the server after login, and the test drives its side
     * through server.social.
     */
    private Account player;

    @Test
    public void acceptedFriendRequestShowsInTheFriendsList() throws Exception {
        // friends() already waits until the server accepts and the list shows player, so it is the
        // whole test.
        friends();
    }

    @Test
    public void chatReplyIsUnreadUntilItsChatOpensAndAMessageSentIsShown() throws Exception {
        BaseAppServiceActivity friends = friends();
        // The chat store is reached through the friends service's implementation, which is cast to
        // MessageListenerImpl.
        ChatStore store = ((MessageListenerImpl) friends.service.getFriendsService()).service.chatStore;
        server.social.say(player, me.userId, "Hi there");
        waitFor(() -> store.getUnreadCount() == 1);
        // The unread count is backed by rows in the store's unread_messages table.
        assertEquals(1, DatabaseUtils.queryNumEntries(store.database, "unread_messages"));

        friends.findViewById(R.id.btn_chat).performClick();
        ChatsActivity chats = (ChatsActivity) Start.host(friends, "ChatsActivity");
        // Opening the chat shows the message and clears the unread count.
        waitFor(() -> shown(chats).contains("Hi there") && store.getUnreadCount() == 0);
        assertEquals(0, DatabaseUtils.queryNumEntries(store.database, "unread_messages"));
        chats.messageEditor.setText("Hello");
        chats.findViewById(R.id.sendMessage).performClick();
        // The user's own line carries the user's nick.
        waitFor(() -> shown(chats).contains(me.nick + ": Hello") && server.social.messages.size() == 2);
        // The server's message list records both directions. Index 0 is player's "Hi there", and
        // index 1 is the user's reply.
        assertEquals("Hello", server.social.messages.get(1).body);
        assertEquals(player.userId, server.social.messages.get(1).to);
    }

    @Test
    public void firstMessageToAFriendWithNoHistoryIsSentAndTheReplyShows() throws Exception {
        BaseAppServiceActivity friends = friends();
        friends.findViewById(R.id.btn_chat).performClick();
        ChatsActivity chats = (ChatsActivity) Start.host(friends, "ChatsActivity");
        // The chats screen lists player even with no messages yet.
        waitFor(() -> shown(chats).contains(player.nick));
        chats.messageEditor.setText("Hello");
        chats.findViewById(R.id.sendMessage).performClick();
        // With no history, the user's message is the server's first.
        waitFor(() -> server.social.messages.size() == 1);
        assertEquals(player.userId, server.social.messages.get(0).to);
        server.social.say(player, me.userId, "Hi there");
        waitFor(() -> shown(chats).contains("Hi there"));
    }

    @Test
    public void friendRequestOpensItsDialogAndAcceptingAsksBack() throws Exception {
        ShellActivity lobby = lobby();
        // player subscribes to the user, which reaches the app as a friendship request.
        server.social.subscribe(player, me.userId);
        PendingDialogActivity pending = (PendingDialogActivity) Start.host(lobby, "PendingDialogActivity");
        // The request dialog is hosted by PendingDialogActivity. Its AlertDialog provides the
        // buttons.
        AlertDialog dialog = (AlertDialog) ((PendingFriendshipRequestDialogFragment) pending.dialog).getDialog();
        waitFor(() -> shown(dialog.getWindow()).contains(player.nick));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls server.social.accept until it returns true.
        waitFor(() -> server.social.accept(player, me.userId));
    }

    @Test
    public void textMessagesRefusedInThePrivacySettingsAreDropped() throws Exception {
        ShellActivity lobby = lobby();
        // No screen of this version opens the privacy settings: the test opens them.
        UserPrivacyPropertiesActivity settings = Robolectric.buildActivity(UserPrivacyPropertiesActivity.class,
                new Intent(lobby, UserPrivacyPropertiesActivity.class)).setup().get();
        UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment privacy = (UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment)
                settings.getFragmentManager().findFragmentById(R.id.privacyFragment);
        // The save button turns on once the current settings are loaded, and again once a save has
        // finished.
        waitFor(() -> privacy.saveButton.isEnabled());
        // Selectors are indexed by the ordinal of PrivacyType, and each spinner position is the
        // ordinal of a PrivacyValue.
        Spinner messages = privacy.selectors[PrivacyType.TEXT_MESSAGES.ordinal()];
        assertEquals(PrivacyValue.ACCEPT_ALL.ordinal(), messages.getSelectedItemPosition());
        messages.setSelection(PrivacyValue.ACCEPT_NONE.ordinal());
        privacy.saveButton.performClick();
        waitFor(() -> privacy.saveButton.isEnabled());

        ChatStore store = ((MessageListenerImpl) settings.service.getFriendsService()).service.chatStore;
        server.social.say(player, me.userId, "Hi there");
        // A friendship request after it (still allowed) shows the message was handled.
        server.social.subscribe(player, me.userId);
        // Waits for the request's dialog screen to open.
        Start.host(settings, "PendingDialogActivity");
        // The refused message left nothing unread.
        assertEquals(0, store.getUnreadCount());
    }

    @Test
    public void messagesOfABlockedUserAreDropped() throws Exception {
        ShellActivity lobby = lobby();
        // The lobby's app service must be bound before its friends service is used.
        waitFor(() -> lobby.service != null);
        // What the "decline always" button of a rejected friendship request does.
        lobby.service.getFriendsService().blockUser(player.userId);

        ChatStore store = ((MessageListenerImpl) lobby.service.getFriendsService()).service.chatStore;
        Account other = server.accounts.create("Other");
        server.social.say(player, me.userId, "Hi there");
        // A message from another user after it shows the first was handled.
        server.social.say(other, me.userId, "Hello");
        // The chat with other exists once its message is stored.
        waitFor(() -> store.findChat(Social.jid(other.userId), null) != null);
        // No chat was made for the blocked player.
        assertNull(store.findChat(Social.jid(player.userId), null));
    }

    @Test
    public void inviteScreenFromTheEmptyFriendsListFindsAUserByIdAndAsksForFriendship() throws Exception {
        BaseAppServiceActivity friends = friendsScreen();
        // With no friends, the list shows the invite button's label.
        waitFor(() -> shown(friends.getWindow()).contains(friends.getString(R.string.buddies_invite_friends_empty_view_btn_invite_label)));
        friends.findViewById(R.id.btn_invite).performClick();
        FriendsInviteActivity invite = (FriendsInviteActivity) Start.host(friends, "FriendsInviteActivity");
        waitFor(() -> invite.friendService != null);
        // player is searched for by numeric id.
        invite.userIdField.setText(String.valueOf(player.userId));
        invite.findViewById(R.id.btn_find_by_id).performClick();
        waitFor(() -> shown(invite.getWindow()).contains(player.nick));
        invite.findViewById(R.id.btn_add_to_friends).performClick();
        waitFor(() -> server.social.accept(player, me.userId));
    }

    @Test
    public void chipsSentToAFriendLowerTheBalance() throws Exception {
        ShellActivity lobby = lobby();
        lobby.findViewById(R.id.gifts).performClick();
        // The gifts button opens TPSendChipsActivity, which is cast to SendChipsActivity.
        SendChipsActivity gifts = (SendChipsActivity) Start.host(lobby, "TPSendChipsActivity");
        befriend(gifts);
        waitFor(() -> gifts.cashChipsView.getText().toString().contains("10,000"));
        gifts.findViewById(R.id.btn_send).performClick();
        // One send moves 1,000 chips, taking the balance from 10,000 to 9,000.
        waitFor(() -> gifts.cashChipsView.getText().toString().contains("9,000"));
        assertEquals(9000, me.getChips());
        // player's gifts map is keyed by the sender's id.
        assertEquals(Long.valueOf(1000), player.gifts.get(me.userId));
    }

    @Test
    public void giftWaitingIsListedWhenTheGiftsScreenOpensAndCanBeTaken() throws Exception {
        ShellActivity lobby = lobby();
        // The gift is placed on the server before the gifts screen opens, so it shows in the
        // received list.
        me.gifts.put(player.userId, 1000L);
        lobby.findViewById(R.id.gifts).performClick();
        SendChipsActivity gifts = (SendChipsActivity) Start.host(lobby, "TPSendChipsActivity");
        waitFor(() -> shown(gifts).contains(player.nick));
        ((SendChipsActivity.ReceiveChipsListFragment) gifts.getFragmentManager().findFragmentById(R.id.receivedChipsList))
                .listView.performItemClick(null, 0, 0);
        // 10,000 plus the 1,000 gift.
        waitFor(() -> gifts.cashChipsView.getText().toString().contains("11,000"));
        assertEquals(11000, me.getChips());
    }

    @Test
    public void complaintReachesTheServer() throws Exception {
        ShellActivity lobby = lobby();
        Intent intent = new Intent(lobby, ComplaintToUserActivity.class)
                .putExtra("userId", player.userId).putExtra("userNick", player.nick);
        ComplaintToUserActivity complaint = Robolectric.buildActivity(ComplaintToUserActivity.class, intent).setup().get();
        waitFor(() -> complaint.service != null);
        // The insults radio button is sent to the server as the reason "insults".
        complaint.findViewById(R.id.rb_insults).performClick();
        complaint.commentEditor.setText("Rude at the table");
        complaint.findViewById(R.id.btn_send).performClick();
        // The screen finishes after sending, and the server has recorded the complaint.
        waitFor(() -> complaint.isFinishing() && !server.social.complaints.isEmpty());
        Social.Complaint sent = server.social.complaints.get(0);
        assertEquals(me.userId, sent.from);
        assertEquals(player.userId, sent.about);
        assertEquals("insults", sent.reason);
        assertEquals("Rude at the table", sent.comment);
    }

    /** Logs in from the start to the lobby; a stand-in player is there to meet. */
    private ShellActivity lobby() throws Exception {
        server = Start.serve();
        // A returning guest: a new one sees the welcome pages before the server's dialogs.
        IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("friends-guest");
        server.accounts.createGuest("friends-guest");
        ShellActivity lobby = (ShellActivity) Start.run("TPLobbyActivity");
        // The user's account is found by the session's user id after login.
        me = server.accounts.byId(lobby.app.getSessionCache().userId);
        // player is created after login.
        player = server.accounts.create("Player");
        return lobby;
    }

    /** Opens the friends list from the lobby and makes the user and the player friends there. */
    private BaseAppServiceActivity friends() throws Exception {
        BaseAppServiceActivity friends = friendsScreen();
        befriend(friends);
        return friends;
    }

    private BaseAppServiceActivity friendsScreen() throws Exception {
        ShellActivity lobby = lobby();
        // The lobby's friends handler is called directly with a null view, and then the started
        // FriendsActivity is hosted.
        lobby.onGameFriendsPressed(null);
        BaseAppServiceActivity friends = (BaseAppServiceActivity) Start.host(lobby, "FriendsActivity");
        waitFor(() -> friends.service != null);
        return friends;
    }

    /** The user asks the player to be friends, the player accepts, and the screen lists the friend. */
    private void befriend(BaseAppServiceActivity screen) throws Exception {
        waitFor(() -> screen.service != null);
        // The user's request goes through the screen's own friends service.
        screen.service.getFriendsService().addToFriends(player.userId, player.nick);
        waitFor(() -> server.social.accept(player, me.userId));
        waitFor(() -> shown(screen).contains(player.nick));
    }

    /** The texts the screen shows, laid out on a phone-sized window. */
    static String shown(Activity screen) {
        return shown(screen.getWindow());
    }

    static String shown(Window window) {
        View root = window.getDecorView();
        // Lays the decor view out at 480 by 800, so every view has a size before its texts are
        // collected.
        root.layout(0, 0, 480, 800);
        return String.join("\n", Start.texts(root, new ArrayList<>()));
    }

    /**
     * The deadline is 20 s of real time, asserted on each pass while the check is false. Each pass
     * runs due main-thread work and then sleeps.
     */
    static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    interface Check {
        /**
         * Unlike BooleanSupplier, ok may throw, so checks can call the server's methods directly.
         */
        boolean ok() throws Exception;
    }
}
