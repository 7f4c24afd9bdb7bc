/*
 * Lets a PlayerStatisticsRecordProto pass through a Parcel. It can be created from a finished
 * message or rebuilt from a Parcel, and parseMessage decodes the stored bytes into this record
 * type.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayerStatisticsRecordProto;
import unnamed.ReflectiveParcelableCreator;

public class IPlayerStatisticsRecord extends ProtoParcelable<PlayerStatisticsRecordProto> {

    public static final Parcelable.Creator<IPlayerStatisticsRecord> CREATOR =
	new ReflectiveParcelableCreator(IPlayerStatisticsRecord.class);

    public IPlayerStatisticsRecord(MessageMicro message) {
	super(message);
    }

    public IPlayerStatisticsRecord(Parcel in) throws InvalidProtocolBufferMicroException {
	super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
	// A newly made PlayerStatisticsRecordProto receives the bytes on each call, so no prior state
	// carries over. Corrupt input throws InvalidProtocolBufferMicroException.
	return new PlayerStatisticsRecordProto().mergeFrom(bytes);
    }
}
