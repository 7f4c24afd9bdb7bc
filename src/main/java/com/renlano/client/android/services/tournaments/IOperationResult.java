/*
 * Moves an OperationStatus protobuf message across a Parcel using ProtoParcelable. Wrapping goes
 * through the MessageMicro constructor, restoring through the Parcel constructor, and parseMessage
 * decodes bytes into a new OperationStatus. The userprofile class of the same name wraps ErrorInfo
 * instead, so imports must pick the right package.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationStatus;
import unnamed.ReflectiveParcelableCreator;

/**
 * The outcome of a tournament operation (present a ticket): code and message.
 */
public class IOperationResult extends ProtoParcelable<OperationStatus> {

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ReflectiveParcelableCreator(IOperationResult.class);

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * A new OperationStatus per decode keeps earlier data out of the result.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        OperationStatus message = new OperationStatus();
        message.mergeFrom(data);
        return message;
    }
}
