/*
 * Holds one chat message and flattens it to a Parcel as three strings, a long, the ownership
 * enum's name and an int id. The creator reads the same six values back in that order and passes
 * them straight to the constructor.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OwnershipType;

/**
 * One chat message as stored in a chat session and handed to message listeners: sender jid and
 * name, text, time, whose it is and its number within the chat.
 */
public class IMessage implements Parcelable {

    public static final Parcelable.Creator<IMessage> CREATOR = new Parcelable.Creator<IMessage>() {
        @Override
        public IMessage createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the write order: fromJid,
            // fromName, body, timestamp, ownership, id. Ownership travels as its enum name, and
            // valueOf throws IllegalArgumentException for a name the enum lacks and
            // NullPointerException for null.
            return new IMessage(in.readString(), in.readString(), in.readString(), in.readLong(),
                    OwnershipType.valueOf(in.readString()), in.readInt());
        }

        @Override
        public IMessage[] newArray(int size) {
            return new IMessage[size];
        }
    };

    public String fromJid;
    public String fromName;
    public String body;
    public long timestamp;
    public OwnershipType ownership;
    public int id;

    public IMessage(String fromJid, String fromName, String body, long timestamp, OwnershipType ownership, int id) {
        this.fromJid = fromJid;
        this.fromName = fromName;
        this.body = body;
        this.timestamp = timestamp;
        this.ownership = ownership;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(fromJid);
        out.writeString(fromName);
        out.writeString(body);
        out.writeLong(timestamp);
        // ownership must be non-null here, since name() is called on it directly. The name string
        // is what the creator hands to valueOf.
        out.writeString(ownership.name());
        out.writeInt(id);
    }
}
