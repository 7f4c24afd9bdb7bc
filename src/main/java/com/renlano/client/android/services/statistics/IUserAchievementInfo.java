/*
 * Wraps a user's award record for passing in a parcel; it is built either from an already parsed
 * message or from a parcel, and parseMessage decodes raw bytes into a fresh AwardData.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AwardData;
import unnamed.ReflectiveParcelableCreator;

/**
 * An achievement of the user (an award record), as the achievement dialogs receive it in
 * their "achievement" argument.
 */
public class IUserAchievementInfo extends ProtoParcelable<AwardData> {

    public static final Parcelable.Creator<IUserAchievementInfo> CREATOR =
        new ReflectiveParcelableCreator(IUserAchievementInfo.class);

    public IUserAchievementInfo(MessageMicro message) {
        super(message);
    }

    public IUserAchievementInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // mergeFrom fills the new AwardData from the bytes and throws
        // InvalidProtocolBufferMicroException when they do not decode as a valid message.
        return new AwardData().mergeFrom(data);
    }
}
