/*
 * Carries a RoyalMegaBonus message across a Parcel as serialized bytes, with writing inherited
 * from ProtoParcelable.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.RoyalMegaBonus;

public class IRoyalMegaBonusInfo extends ProtoParcelable<RoyalMegaBonus> {

    public IRoyalMegaBonusInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IRoyalMegaBonusInfo(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer) throws InvalidProtocolBufferMicroException {
        // Rebuilds the RoyalMegaBonus from the bytes written by writeToParcel; invalid data raises
        // InvalidProtocolBufferMicroException.
        return new RoyalMegaBonus().mergeFrom(buffer);
    }

    public static final Parcelable.Creator<IRoyalMegaBonusInfo> CREATOR = new ReflectiveParcelableCreator(IRoyalMegaBonusInfo.class);
}
