package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.TableDetails;

/**
 * A table's details (name, owner, seats, parameters) as the server sent them, carried across the
 * service binder and in screen arguments.
 */
public class ITableInfo extends ProtoParcelable<TableDetails> {

    public static final Parcelable.Creator<ITableInfo> CREATOR =
        new ReflectiveParcelableCreator(ITableInfo.class);

    public ITableInfo(MessageMicro message) {
        super(message);
    }

    public ITableInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new TableDetails().mergeFrom(data);
    }
}
