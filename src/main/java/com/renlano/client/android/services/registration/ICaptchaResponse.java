/*
 * Lets a CaptchaResponseProto travel inside an Android Parcel for registration. A built message or
 * a Parcel creates an instance, and parseMessage identifies which proto class the stored bytes
 * become.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CaptchaResponseProto;
import unnamed.ReflectiveParcelableCreator;

public class ICaptchaResponse extends ProtoParcelable<CaptchaResponseProto> {

    public static final Parcelable.Creator<ICaptchaResponse> CREATOR =
        new ReflectiveParcelableCreator(ICaptchaResponse.class);

    public ICaptchaResponse(MessageMicro message) {
        super(message);
    }

    public ICaptchaResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Starts from an empty CaptchaResponseProto on every call, so only fields present in data
        // are set. Bad bytes throw InvalidProtocolBufferMicroException.
        return new CaptchaResponseProto().mergeFrom(data);
    }
}
