/*
 * Carries a TopRecordProto across a Parcel. Unlike the other wrappers here it declares no message
 * constructor, so instances of this class come only from a Parcel.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.TopRecordProto;

public class ITopRecord extends ProtoParcelable<TopRecordProto> {

    public static final Parcelable.Creator<ITopRecord> CREATOR =
        new ReflectiveParcelableCreator(ITopRecord.class);

    public ITopRecord(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        // Parses into a new, empty TopRecordProto. Invalid bytes throw
        // InvalidProtocolBufferMicroException.
        return new TopRecordProto().mergeFrom(bytes);
    }
}
