package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.TableSetting;

/**
 * Parcelable wrapper around a TableSetting: one named table parameter (filter, creation or quick
 * game setting) passed to the game service.
 */
public class IParameter extends ProtoParcelable<TableSetting> {

    public static final Parcelable.Creator<IParameter> CREATOR =
        new ReflectiveParcelableCreator(IParameter.class);

    public IParameter(MessageMicro message) {
        super(message);
    }

    public IParameter(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new TableSetting().mergeFrom(data);
    }
}
