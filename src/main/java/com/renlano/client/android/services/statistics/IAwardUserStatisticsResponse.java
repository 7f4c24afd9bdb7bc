/*
 * Wraps an AwardUserStatisticsResponseProto for Parcel transport. A built message or a Parcel
 * produces an instance, and parseMessage converts raw bytes into this response type.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AwardUserStatisticsResponseProto;
import unnamed.ReflectiveParcelableCreator;

public class IAwardUserStatisticsResponse extends ProtoParcelable<AwardUserStatisticsResponseProto> {

    /**
     * Android looks up this public static CREATOR field to recreate instances when reading them
     * from a Parcel.
     */
    public static final Parcelable.Creator<IAwardUserStatisticsResponse> CREATOR =
        new ReflectiveParcelableCreator(IAwardUserStatisticsResponse.class);

    public IAwardUserStatisticsResponse(MessageMicro message) {
        super(message);
    }

    public IAwardUserStatisticsResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Parses into a new proto, so the result holds only the fields that data encodes.
        // Malformed bytes throw InvalidProtocolBufferMicroException.
        return new AwardUserStatisticsResponseProto().mergeFrom(data);
    }
}
