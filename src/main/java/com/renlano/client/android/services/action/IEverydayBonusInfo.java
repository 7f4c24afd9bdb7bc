/*
 * Carries an EverydayBonus message across a Parcel and records in receivedTime the wall-clock
 * moment the message was last set.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.EverydayBonus;
import unnamed.ReflectiveParcelableCreator;

public class IEverydayBonusInfo extends ProtoParcelable<EverydayBonus> {

    public long receivedTime;

    public IEverydayBonusInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IEverydayBonusInfo(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer) throws InvalidProtocolBufferMicroException {
        return new EverydayBonus().mergeFrom(buffer);
    }

    @Override
    public final void setMessage(MessageMicro message) {

        // The cast rejects any other message type with a ClassCastException; null passes through.
        EverydayBonus info = (EverydayBonus) message;

        // The stamp is taken on every setMessage, including when the object is rebuilt from a
        // Parcel. writeToParcel sends only the message bytes, so the stamp is not carried across.
        receivedTime = System.currentTimeMillis();
        super.setMessage(info);
    }

    public static final Parcelable.Creator<IEverydayBonusInfo> CREATOR = new ReflectiveParcelableCreator(IEverydayBonusInfo.class);
}
