/*
 * Carries an InviterRegistrationBonus message across a Parcel as serialized bytes, using
 * ProtoParcelable for writing and parseMessage for reading.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.InviterRegistrationBonus;
import unnamed.ReflectiveParcelableCreator;

public class IInviterRegistrationBonusNotify extends ProtoParcelable<InviterRegistrationBonus> {

    public IInviterRegistrationBonusNotify(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IInviterRegistrationBonusNotify(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer) throws InvalidProtocolBufferMicroException {
        // Parses the bytes into a new InviterRegistrationBonus. Bad bytes throw
        // InvalidProtocolBufferMicroException, which the Parcel constructor passes on.
        return new InviterRegistrationBonus().mergeFrom(buffer);
    }

    public static final Parcelable.Creator<IInviterRegistrationBonusNotify> CREATOR = new ReflectiveParcelableCreator(IInviterRegistrationBonusNotify.class);
}
