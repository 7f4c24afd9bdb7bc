/*
 * Wraps a CreateTableResponseMessage so it can cross a Parcel, constructed from an existing
 * message or from a Parcel, with parseMessage choosing the protobuf class for decoding.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.CreateTableResponseMessage;

/**
 * Parcelable wrapper around a CreateTableResponseMessage: the server's answer to a table creation request.
 */
public class ICreateTableResponse extends ProtoParcelable<CreateTableResponseMessage> {

    /**
     * The static CREATOR field Android requires on each Parcelable class to rebuild it from a
     * Parcel.
     */
    public static final Parcelable.Creator<ICreateTableResponse> CREATOR =
        new ReflectiveParcelableCreator(ICreateTableResponse.class);

    public ICreateTableResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Declares InvalidProtocolBufferMicroException for parceled data that fails to decode.
     */
    public ICreateTableResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A new message per call keeps each decode independent, because mergeFrom adds fields into
        // the receiver rather than replacing it.
        return new CreateTableResponseMessage().mergeFrom(data);
    }
}
