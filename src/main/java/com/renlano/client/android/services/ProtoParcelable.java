/*
 * Base for Parcelable wrappers around a protobuf micro message, which crosses a Parcel as its
 * serialized bytes. The Parcel constructor turns those bytes back into a message through the
 * subclass's parseMessage. Both constructors store the message through setMessage, which
 * subclasses override to add checks or bookkeeping.
 */
package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public abstract class ProtoParcelable<T extends MessageMicro> implements Parcelable {

    public MessageMicro message;

    public ProtoParcelable(MessageMicro message) {
        setMessage(message);
    }

    public ProtoParcelable(Parcel in) throws InvalidProtocolBufferMicroException {
        // This runs inside the superclass constructor, so subclass overrides of parseMessage and
        // setMessage execute before the subclass's own field initializers.
        setMessage(parseMessage(in.createByteArray()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public abstract MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException;

    public void setMessage(MessageMicro message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null message (IFortuneWheelInfo holds no other) is written as a null array. These bytes
        // are what parseMessage reads back.
        out.writeByteArray(message != null ? message.toByteArray() : null);
    }
}
