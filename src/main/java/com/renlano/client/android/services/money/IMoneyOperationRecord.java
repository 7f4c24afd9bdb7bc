/*
 * Carries a StatsMessage protobuf through a Parcel, built from a message already held or decoded
 * from a Parcel, with parseMessage naming the message class the bytes are read into.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.StatsMessage;
import unnamed.ReflectiveParcelableCreator;

/**
 * One money operation of the user's history (time, credit, debit, balance before, currency
 * and details), wrapping its StatsMessage.
 */
public class IMoneyOperationRecord extends ProtoParcelable<StatsMessage> {

    /**
     * The static CREATOR Android requires on each Parcelable to rebuild it from a Parcel.
     */
    public static final Parcelable.Creator<IMoneyOperationRecord> CREATOR =
        new ReflectiveParcelableCreator(IMoneyOperationRecord.class);

    public IMoneyOperationRecord(MessageMicro message) {
        super(message);
    }

    /**
     * Throws InvalidProtocolBufferMicroException when the parceled bytes do not decode.
     */
    public IMoneyOperationRecord(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // mergeFrom adds fields into the message it is called on, so a new StatsMessage per call
        // keeps separate parses apart; final stops subclasses from changing the type.
        return new StatsMessage().mergeFrom(data);
    }
}
