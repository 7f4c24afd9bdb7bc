/*
 * Lets a RegistrationResponse protobuf message cross a Parcel by way of ProtoParcelable. A held
 * message is wrapped through the MessageMicro constructor, a parceled one restored through the
 * Parcel constructor, and parseMessage decodes raw bytes into a new RegistrationResponse.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.RegistrationResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * The server's answer to a registration action; its status tells success.
 */
public class ITournamentRegistrationResponse extends ProtoParcelable<RegistrationResponse> {

    public static final Parcelable.Creator<ITournamentRegistrationResponse> CREATOR = new ReflectiveParcelableCreator(ITournamentRegistrationResponse.class);

    public ITournamentRegistrationResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Declared to throw InvalidProtocolBufferMicroException, so a caller restoring this from a
     * Parcel must handle bytes that fail to decode.
     */
    public ITournamentRegistrationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Building a new message per call keeps each decode independent of the last.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        RegistrationResponse message = new RegistrationResponse();
        message.mergeFrom(data);
        return message;
    }
}
