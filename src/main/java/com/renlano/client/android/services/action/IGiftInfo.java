/*
 * Carries a MegaBonusInfo across a Parcel and stamps receivedTime whenever the message is set. The
 * gift's remaining lifetime is measured from that stamp and the message's expireTimeout.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MegaBonusInfo;
import unnamed.ReflectiveParcelableCreator;

public class IGiftInfo extends ProtoParcelable<MegaBonusInfo> {

    public long receivedTime;

    public IGiftInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IGiftInfo(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer) throws InvalidProtocolBufferMicroException {
        return new MegaBonusInfo().mergeFrom(buffer);
    }

    @Override
    public final void setMessage(MessageMicro message) {

        // A message of any other type fails this cast with a ClassCastException.
        MegaBonusInfo info = (MegaBonusInfo) message;

        receivedTime = System.currentTimeMillis();
        super.setMessage(info);
    }

    /**
     * Gets a remaining time before gift expiration.
     *
     * @return The remaining gift expiration time in milliseconds. If gift has
     *         expired this method returns negative value.
     */
    public final long getRemainingMillis() {
        // The elapsed time since the stamp is subtracted from the timeout; for example, an
        // expireTimeout of 60000 with 15000 ms elapsed gives 45000. An instance rebuilt from a
        // Parcel counts from its rebuild, and a null message throws NullPointerException here.
        return ((MegaBonusInfo) message).expireTimeout - (System.currentTimeMillis() - receivedTime);
    }

    public static final Parcelable.Creator<IGiftInfo> CREATOR = new ReflectiveParcelableCreator(IGiftInfo.class);
}
