/*
 * Wraps a SeasonTopData protobuf message as an Android Parcelable, restorable from a Parcel or
 * built from a message through the ProtoParcelable base. parseMessage supplies the decoding of raw
 * bytes into a new SeasonTopData.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.SeasonTopData;
import unnamed.ReflectiveParcelableCreator;

/**
 * Service response data with information about tops of user for season packed to ProtoBuf structure
 *
 */
public class ICareerTournamentUserSeasonTopResponse extends ProtoParcelable<SeasonTopData>
{
    public static final Parcelable.Creator<ICareerTournamentUserSeasonTopResponse> CREATOR = new ReflectiveParcelableCreator<ICareerTournamentUserSeasonTopResponse>(ICareerTournamentUserSeasonTopResponse.class);

    /**
     * The checked parse exception is declared here, so a caller restoring from a Parcel must
     * handle it.
     */
    public ICareerTournamentUserSeasonTopResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    public ICareerTournamentUserSeasonTopResponse(MessageMicro message)
    {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            SeasonTopData mess = new SeasonTopData();
            // Malformed input makes mergeFrom throw; the catch below rethrows it without wrapping.
            mess.mergeFrom(buffer);
            return mess;
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows the given throwable unchanged, without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because T is erased, the cast never fails, and the original exception object is rethrown
        // as is.
        throw (T) thrown;
    }
}
