/*
 * Puts a GameResultData protobuf into Parcelable form, made from a message directly or rebuilt
 * from a Parcel, with parseMessage naming the protobuf type to decode.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameResultData;
import unnamed.ReflectiveParcelableCreator;

/**
 * One player's result of a finished game or party, wrapping a GameResultData.
 */
public class IGameResult extends ProtoParcelable<GameResultData> {

    /**
     * The static CREATOR Android requires for turning a Parcel back into an IGameResult.
     */
    public static final Parcelable.Creator<IGameResult> CREATOR =
        new ReflectiveParcelableCreator(IGameResult.class);

    public IGameResult(MessageMicro message) {
        super(message);
    }

    /**
     * Throws if the parceled bytes are not a valid message.
     */
    public IGameResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Each call decodes into a new GameResultData, so merges from separate parses never mix.
        return new GameResultData().mergeFrom(data);
    }
}
