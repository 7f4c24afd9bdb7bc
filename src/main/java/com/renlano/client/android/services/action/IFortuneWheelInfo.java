/*
 * A ProtoParcelable that never holds a message: it can only be built from a Parcel, it discards
 * whatever bytes are read, and it keeps message null.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;

public class IFortuneWheelInfo extends ProtoParcelable<MessageMicro> {

    public IFortuneWheelInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer) {
        // The buffer is ignored and null is returned, so the constructor's setMessage call always
        // receives null.
        return null;
    }

    @Override
    public final void setMessage(MessageMicro message) {
        // no message type is accepted here, only null
        if (message != null) {
            throw new ClassCastException();
        }

        System.currentTimeMillis();
        super.setMessage(null);
    }

    public static final Parcelable.Creator<IFortuneWheelInfo> CREATOR = new ReflectiveParcelableCreator(IFortuneWheelInfo.class);
}
