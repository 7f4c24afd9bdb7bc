/*
 * Lets a MemberRecord protobuf message travel in a Parcel through ProtoParcelable. The
 * MessageMicro constructor wraps an existing message, the Parcel constructor restores one, and the
 * final parseMessage fixes the decoded type as MemberRecord.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MemberRecord;
import unnamed.ReflectiveParcelableCreator;

/**
 * A tournament member (MemberRecord) carried across the service binder.
 */
public class IMemberInfo extends ProtoParcelable<MemberRecord> {

    public static final Parcelable.Creator<IMemberInfo> CREATOR = new ReflectiveParcelableCreator(IMemberInfo.class);

    public IMemberInfo(MessageMicro message) {
        super(message);
    }

    /**
     * Declared to throw InvalidProtocolBufferMicroException, so restoring from a Parcel can fail
     * when the stored bytes do not decode.
     */
    public IMemberInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        MemberRecord message = new MemberRecord();
        message.mergeFrom(data);
        return message;
    }
}
