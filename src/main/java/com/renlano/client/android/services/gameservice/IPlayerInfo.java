package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayerData;
import unnamed.ReflectiveParcelableCreator;

/**
 * A table user (seated player or spectator), wrapping a PlayerData. seated is kept by Table, which shows only unseated users as spectators.
 */
public class IPlayerInfo extends ProtoParcelable<PlayerData> {

    public static final Parcelable.Creator<IPlayerInfo> CREATOR =
        new ReflectiveParcelableCreator(IPlayerInfo.class);

    /** Set by Table while the user holds a place; not parceled. */
    public boolean seated;

    public IPlayerInfo(MessageMicro message) {
        super(message);
    }

    public IPlayerInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new PlayerData().mergeFrom(data);
    }
}
