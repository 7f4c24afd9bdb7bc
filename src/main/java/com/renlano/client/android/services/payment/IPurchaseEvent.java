/*
 * Wraps a PurchaseEventProto so it can be passed through a Parcel. Construction is either from a
 * finished message or from a Parcel, and parseMessage decodes bytes into this exact proto type.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PurchaseEventProto;
import unnamed.ReflectiveParcelableCreator;

public class IPurchaseEvent extends ProtoParcelable<PurchaseEventProto> {

    public static final Parcelable.Creator<IPurchaseEvent> CREATOR =
        new ReflectiveParcelableCreator(IPurchaseEvent.class);

    public IPurchaseEvent(MessageMicro message) {
        super(message);
    }

    public IPurchaseEvent(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Decodes into a newly created PurchaseEventProto each time. Malformed input throws
        // InvalidProtocolBufferMicroException.
        return new PurchaseEventProto().mergeFrom(data);
    }
}
