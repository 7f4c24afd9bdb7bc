/*
 * Wraps an answer of the application update service so it can cross processes as a Parcelable. The
 * base class carries the message bytes, and parseMessage rebuilds a ResponseEnvelope typed by the
 * service's field table.
 */
package com.renlano.client.android.services.applicationupdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AppUpdateService;
import unnamed.ReflectiveParcelableCreator;
import unnamed.ResponseEnvelope;

/**
 * Parcelable wrapper around an answer of the application update service (id 6).
 */
public class IApplicationUpdateResponse extends ProtoParcelable<ResponseEnvelope> {

    /**
     * The Parcelable creator the platform looks up, built by reflection over this class.
     */
    public static final Parcelable.Creator<IApplicationUpdateResponse> CREATOR =
        new ReflectiveParcelableCreator(IApplicationUpdateResponse.class);

    public IApplicationUpdateResponse(MessageMicro message) {
        super(message);
    }

    public IApplicationUpdateResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Uses AppUpdateService's field table so each field number parses into the same class the
        // service used when it built the message.
        return new ResponseEnvelope(AppUpdateService.FIELD_TYPES).mergeFrom(data);
    }
}
