package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.AskType;
import unnamed.SubscriptionType;

/**
 * A contact of the user's roster: jid, name, groups, the friendship state (subscription both ways
 * means friends; ask SUBSCRIBE means we asked), and the contact's presence. A fake entry stands for
 * a contact known only locally, not yet on the server's roster.
 */
public class IRosterEntry implements Parcelable {

    public static final Parcelable.Creator<IRosterEntry> CREATOR = new Parcelable.Creator<IRosterEntry>() {
        @Override
        public IRosterEntry createFromParcel(Parcel in) {
            IRosterEntry entry = new IRosterEntry();
            entry.jid = in.readString();
            entry.name = in.readString();
            entry.groups = in.createStringArrayList();
            String sub = in.readString();
            entry.subscriptionType = sub != null ? SubscriptionType.valueOf(sub) : null;
            String ask = in.readString();
            entry.askType = ask != null ? AskType.valueOf(ask) : null;
            entry.isFake = in.readInt() != 0;
            entry.autoRejected = in.readInt() != 0;
            if (in.readInt() != 0) {
                entry.presence = IPresence.CREATOR.createFromParcel(in);
            }
            return entry;
        }

        @Override
        public IRosterEntry[] newArray(int size) {
            return new IRosterEntry[size];
        }
    };

    public String jid;
    public String name;
    public List<String> groups = new ArrayList<String>();
    public SubscriptionType subscriptionType;
    public AskType askType;
    public IPresence presence;
    public boolean isFake;
    /** The contact's friendship request was turned down without asking the user. */
    public boolean autoRejected;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(jid);
        out.writeString(name);
        out.writeStringList(groups != null ? groups : new ArrayList<String>());
        out.writeString(subscriptionType != null ? subscriptionType.name() : null);
        out.writeString(askType != null ? askType.name() : null);
        out.writeInt(isFake ? 1 : 0);
        out.writeInt(autoRejected ? 1 : 0);
        out.writeInt(presence != null ? 1 : 0);
        if (presence != null) {
            presence.writeToParcel(out, flags);
        }
    }

    @Override
    public String toString() {
        return "IRosterEntry{" + jid + ", " + name + ", " + subscriptionType + ", " + askType + (isFake ? ", fake" : "") + "}";
    }
}
