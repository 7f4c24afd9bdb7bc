/*
 * Carries a TableCreationParameterResponseMessage across a Parcel, built from a message already in
 * hand or decoded from a Parcel, with parseMessage choosing the protobuf type the bytes become.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.TableCreationParameterResponseMessage;

/**
 * Parcelable wrapper around a TableCreationParameterResponseMessage: the table creation parameters the server offers.
 */
public class ITableCreationParameterResponse extends ProtoParcelable<TableCreationParameterResponseMessage> {

    /**
     * The static CREATOR field that Android's Parcelable contract demands for rebuilding
     * instances.
     */
    public static final Parcelable.Creator<ITableCreationParameterResponse> CREATOR =
        new ReflectiveParcelableCreator(ITableCreationParameterResponse.class);

    public ITableCreationParameterResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Can throw InvalidProtocolBufferMicroException when the parceled bytes do not form a valid
     * message.
     */
    public ITableCreationParameterResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A new message per call is needed because mergeFrom merges into its receiver, and reusing
        // one would combine fields from separate parses; final stops subclasses from changing the
        // type.
        return new TableCreationParameterResponseMessage().mergeFrom(data);
    }
}
