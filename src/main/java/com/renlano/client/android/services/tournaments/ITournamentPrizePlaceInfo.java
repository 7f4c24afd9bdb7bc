/*
 * Carries a PrizePlaceProto protobuf message through a Parcel by extending ProtoParcelable. One
 * constructor wraps a message the caller already has, the other rebuilds from a Parcel, and
 * parseMessage is the override that turns raw bytes into a PrizePlaceProto.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PrizePlaceProto;
import unnamed.ReflectiveParcelableCreator;

/**
 * A prize place of a tournament carried across the service binder.
 */
public class ITournamentPrizePlaceInfo extends ProtoParcelable<PrizePlaceProto> {

    public static final Parcelable.Creator<ITournamentPrizePlaceInfo> CREATOR = new ReflectiveParcelableCreator(ITournamentPrizePlaceInfo.class);

    public ITournamentPrizePlaceInfo(MessageMicro message) {
        super(message);
    }

    public ITournamentPrizePlaceInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Final, so the decoded type stays PrizePlaceProto, and a fresh instance per call means no
     * fields linger from an earlier decode; malformed bytes throw.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        PrizePlaceProto message = new PrizePlaceProto();
        message.mergeFrom(data);
        return message;
    }
}
