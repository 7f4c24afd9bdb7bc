/*
 * Carries an ErrorInfo protobuf message through a Parcel by extending ProtoParcelable. A held
 * message is wrapped through the MessageMicro constructor, a parceled one restored through the
 * Parcel constructor, and parseMessage decodes raw bytes into an ErrorInfo.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ErrorInfo;
import unnamed.ReflectiveParcelableCreator;

/**
 * Result of a user profile operation, wrapping the ErrorInfo the server answered with.
 */
public class IOperationResult extends ProtoParcelable<ErrorInfo> {

    public static final Parcelable.Creator<IOperationResult> CREATOR =
        new ReflectiveParcelableCreator(IOperationResult.class);

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * The bytes are merged onto the ErrorInfo built with these constructor arguments, so only
     * fields present in the data replace its starting contents; bad bytes throw.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new ErrorInfo(1, false).mergeFrom(data);
    }
}
