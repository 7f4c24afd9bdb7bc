/*
 * Carries one table message through a Parcel by extending ProtoParcelable. Both the type parameter
 * and parseMessage name the nested TournamentTableResponse.TableData rather than the outer
 * response, so the parceled bytes must be a single table, not a whole response.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TournamentTableResponse;
import unnamed.ReflectiveParcelableCreator;

/**
 * A tournament table (TableData) carried across the service binder.
 */
public class ITournamentTableInfo extends ProtoParcelable<TournamentTableResponse.TableData> {

    public static final Parcelable.Creator<ITournamentTableInfo> CREATOR = new ReflectiveParcelableCreator(ITournamentTableInfo.class);

    public ITournamentTableInfo(MessageMicro message) {
        super(message);
    }

    public ITournamentTableInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Decodes into a fresh TableData, so only fields present in the bytes are set, and data that
     * does not parse makes mergeFrom throw.
     */
    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        TournamentTableResponse.TableData message = new TournamentTableResponse.TableData();
        message.mergeFrom(data);
        return message;
    }
}
