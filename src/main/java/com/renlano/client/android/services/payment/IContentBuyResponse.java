/*
 * Lets a ContentBuyResponseProto cross a Parcel boundary. Callers either hand in a built message
 * or rebuild one from a Parcel, and parseMessage names the concrete proto type to decode into.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ContentBuyResponseProto;
import unnamed.ReflectiveParcelableCreator;

public class IContentBuyResponse extends ProtoParcelable<ContentBuyResponseProto> {

    public static final Parcelable.Creator<IContentBuyResponse> CREATOR =
        new ReflectiveParcelableCreator(IContentBuyResponse.class);

    public IContentBuyResponse(MessageMicro message) {
        super(message);
    }

    public IContentBuyResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A fresh proto per call keeps earlier parses from leaking fields in. Bytes that are not a
        // valid message throw InvalidProtocolBufferMicroException.
        return new ContentBuyResponseProto().mergeFrom(data);
    }
}
