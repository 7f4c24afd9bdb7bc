/*
 * Lets a TableProfileMessage protobuf pass through a Parcel, wrapping an existing message or
 * rebuilding one from a Parcel, with parseMessage fixing the decoded type.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.TableProfileMessage;

/**
 * Parcelable wrapper around a TableProfileMessage: the settings of a table the user creates.
 */
public class ITableProfile extends ProtoParcelable<TableProfileMessage> {

    /**
     * Android locates this static CREATOR to recreate ITableProfile objects from a Parcel.
     */
    public static final Parcelable.Creator<ITableProfile> CREATOR =
        new ReflectiveParcelableCreator(ITableProfile.class);

    public ITableProfile(MessageMicro message) {
        super(message);
    }

    /**
     * Throws if the parceled data is not a decodable message.
     */
    public ITableProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Decoding into a new TableProfileMessage keeps each result free of fields from earlier
        // parses, since mergeFrom adds to the message it is called on.
        return new TableProfileMessage().mergeFrom(data);
    }
}
