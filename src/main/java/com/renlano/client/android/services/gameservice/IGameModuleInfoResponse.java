/*
 * Lets a GameModuleInfoResponse protobuf travel through a Parcel, built from a given message or
 * read back from a Parcel, with parseMessage supplying the message class used for decoding.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.GameModuleInfoResponse;

/**
 * Parcelable wrapper around a GameModuleInfoResponse: the server's description of a game module.
 */
public class IGameModuleInfoResponse extends ProtoParcelable<GameModuleInfoResponse> {

    /**
     * Android finds this static CREATOR by name when it recreates the object from a Parcel.
     */
    public static final Parcelable.Creator<IGameModuleInfoResponse> CREATOR =
        new ReflectiveParcelableCreator(IGameModuleInfoResponse.class);

    public IGameModuleInfoResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Fails with InvalidProtocolBufferMicroException if the parceled bytes do not decode.
     */
    public IGameModuleInfoResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Merging into a freshly made GameModuleInfoResponse means nothing carries over from
        // earlier parses, and final keeps subclasses from swapping the type.
        return new GameModuleInfoResponse().mergeFrom(data);
    }
}
