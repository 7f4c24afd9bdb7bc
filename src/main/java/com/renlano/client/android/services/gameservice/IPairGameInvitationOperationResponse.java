/*
 * Wraps a PairGameInvitationResponse protobuf as a Parcelable, created from an existing message or
 * decoded from a Parcel, with parseMessage giving the concrete protobuf class used for decoding.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.PairGameInvitationResponse;

/**
 * Parcelable wrapper around a PairGameInvitationResponse: the server's answer to a pair game
 * invitation operation.
 */
public class IPairGameInvitationOperationResponse extends ProtoParcelable<PairGameInvitationResponse> {

    /**
     * Android requires this public static CREATOR to unparcel the class.
     */
    public static final Parcelable.Creator<IPairGameInvitationOperationResponse> CREATOR =
        new ReflectiveParcelableCreator(IPairGameInvitationOperationResponse.class);

    public IPairGameInvitationOperationResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Parceled bytes that fail to decode raise InvalidProtocolBufferMicroException here.
     */
    public IPairGameInvitationOperationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Because mergeFrom adds into the message it is called on, a new
        // PairGameInvitationResponse per call stops fields from a previous parse appearing in this
        // one; final keeps the type fixed for subclasses.
        return new PairGameInvitationResponse().mergeFrom(data);
    }
}
