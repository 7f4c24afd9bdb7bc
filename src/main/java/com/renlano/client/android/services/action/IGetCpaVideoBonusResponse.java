/*
 * Carries a TableEventMessage across a Parcel as serialized bytes, with writing inherited from
 * ProtoParcelable and reading done by parseMessage.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.TableEventMessage;

public class IGetCpaVideoBonusResponse extends ProtoParcelable<TableEventMessage> {

    public IGetCpaVideoBonusResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IGetCpaVideoBonusResponse(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer) throws InvalidProtocolBufferMicroException {
        // Merges the Parcel bytes into a new TableEventMessage. A malformed buffer surfaces as
        // InvalidProtocolBufferMicroException from the Parcel constructor.
        return new TableEventMessage().mergeFrom(buffer);
    }

    public static final Parcelable.Creator<IGetCpaVideoBonusResponse> CREATOR = new ReflectiveParcelableCreator(IGetCpaVideoBonusResponse.class);
}
