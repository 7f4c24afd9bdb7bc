/*
 * Carries a TableSetting protobuf message through a Parcel by subclassing ProtoParcelable. A
 * caller either wraps a message it already holds or rebuilds one from a Parcel, and parseMessage
 * supplies the decoding into the concrete message type.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TableSetting;
import unnamed.ReflectiveParcelableCreator;

/**
 * The player's game profile a simple game request may carry (game parameters).
 */
public class IGameProfile extends ProtoParcelable<TableSetting> {

    public static final Parcelable.Creator<IGameProfile> CREATOR = new ReflectiveParcelableCreator(IGameProfile.class);

    public IGameProfile(MessageMicro message) {
        super(message);
    }

    public IGameProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Each call decodes into a new TableSetting, so nothing from earlier data merges in, and bytes
     * that do not parse make mergeFrom throw.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        TableSetting message = new TableSetting();
        message.mergeFrom(data);
        return message;
    }
}
