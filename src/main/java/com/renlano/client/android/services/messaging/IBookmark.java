package com.renlano.client.android.services.messaging;

/**
 * A bookmarked chat room: its jid, shown name, our nick in it and whether to join on login.
 */
public class IBookmark {
    public String jid;
    public String name;
    public String nick;
    public boolean autojoin;
}
