/*
 * Wraps a SeasonAwardPickupData protobuf message as an Android Parcelable, created either from a
 * Parcel or from an existing message via the ProtoParcelable base. parseMessage gives the base the
 * type-specific decoding: a new SeasonAwardPickupData filled from the byte buffer.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.SeasonAwardPickupData;
import unnamed.ReflectiveParcelableCreator;

/**
 * Service response data with information about user season award pickup packed to ProtoBuf structure
 *
 */
public class ICareerTournamentUserSeasonAwardPickupResponse extends ProtoParcelable<SeasonAwardPickupData>
{
    /**
     * The Parcelable contract requires this public static field named CREATOR to rebuild instances
     * on the receiving side.
     */
    public static final Parcelable.Creator<ICareerTournamentUserSeasonAwardPickupResponse> CREATOR = new ReflectiveParcelableCreator<ICareerTournamentUserSeasonAwardPickupResponse>(ICareerTournamentUserSeasonAwardPickupResponse.class);

	public ICareerTournamentUserSeasonAwardPickupResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    /**
     * The parameter is any MessageMicro; nothing here checks that it is a SeasonAwardPickupData.
     */
    public ICareerTournamentUserSeasonAwardPickupResponse(MessageMicro message)
    {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            SeasonAwardPickupData mess = new SeasonAwardPickupData();
            mess.mergeFrom(buffer);
            return mess;
        }
        catch (Throwable e)
        {
            // Any failure, checked or not, propagates unwrapped, so callers see the original
            // exception type rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows the given throwable unchanged, without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
