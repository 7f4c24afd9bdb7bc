/*
 * Parcel wrapper for a RegistrationReply, separate from the payment class of the same simple name.
 * It is built from a message or from a Parcel, and parseMessage decodes bytes into
 * RegistrationReply.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.RegistrationReply;
import unnamed.ReflectiveParcelableCreator;

public class IOperationResult extends ProtoParcelable<RegistrationReply> {

    public static final Parcelable.Creator<IOperationResult> CREATOR =
        new ReflectiveParcelableCreator(IOperationResult.class);

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Each parse uses a new RegistrationReply, so the fields come only from these bytes.
        // Invalid data throws InvalidProtocolBufferMicroException.
        return new RegistrationReply().mergeFrom(data);
    }
}
