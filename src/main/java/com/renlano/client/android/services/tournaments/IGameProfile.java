package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParameterProto;
import unnamed.ReflectiveParcelableCreator;

/**
 * The player's game profile a simple game request may carry (game parameters).
 */
public class IGameProfile extends ProtoParcelable<ParameterProto> {

    public static final Parcelable.Creator<IGameProfile> CREATOR = new ReflectiveParcelableCreator(IGameProfile.class);

    public IGameProfile(MessageMicro message) {
        super(message);
    }

    public IGameProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        ParameterProto message = new ParameterProto();
        message.mergeFrom(data);
        return message;
    }
}
