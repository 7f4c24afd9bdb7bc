package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the messaging service (id 5) for screens: the roster of friends with their
 * presence, friendship requests, chat messages and the chat of a game table.
 */
public interface FriendsService extends IInterface {

    void addRosterListener(RosterListener listener) throws RemoteException;

    void removeRosterListener(RosterListener listener) throws RemoteException;

    void addFriendsListener(RosterListener listener) throws RemoteException;

    void removeFriendsListener(RosterListener listener) throws RemoteException;

    void addListener(RosterListener listener) throws RemoteException;

    void removeListener(RosterListener listener) throws RemoteException;

    /** Sends the unread messages count to the given cache too (the lobby's). */
    void addImageCache(ImageCache cache) throws RemoteException;

    /** Stops the unread messages count going to the given cache. */
    void removeImageCache(ImageCache cache) throws RemoteException;

    /** Asks the user to be friends (or accepts the user's request). */
    void addToFriends(long userId, String nick) throws RemoteException;

    void removeFromFriends(long userId) throws RemoteException;

    void blockUser(long userId) throws RemoteException;

    /** Accepts the friendship request with the given id. */
    void confirm(long requestId) throws RemoteException;

    void sendMessage(String jid, String text) throws RemoteException;

    void sendMessage(long userId, String text) throws RemoteException;

    /** Joins the chat of a game table. */
    void registerTable(long tableId) throws RemoteException;

    /** The chat address of a game table. */
    String getTableChatJid(long tableId) throws RemoteException;

    /** Complains about a user: the reason chosen and the user's comment. */
    void sendComplaint(long userId, String reason, String comment) throws RemoteException;
}
