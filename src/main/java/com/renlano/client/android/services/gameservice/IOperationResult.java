package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationInfo;
import unnamed.ReflectiveParcelableCreator;

/**
 * Result of a game operation (sit down, join, buy-in, invitation...): the OperationInfo the server
 * answered with, carried across the service binder.
 */
public class IOperationResult extends ProtoParcelable<OperationInfo> {

    public static final Parcelable.Creator<IOperationResult> CREATOR =
        new ReflectiveParcelableCreator(IOperationResult.class);

    /** Set when the server asked for the table's password instead of answering the join. */
    public boolean passwordRequired;

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new OperationInfo().mergeFrom(data);
    }
}
