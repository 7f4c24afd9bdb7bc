/*
 * Wraps a LeagueAwardPickupData protobuf message as an Android Parcelable, made from a Parcel or
 * from an existing message through the ProtoParcelable base. parseMessage provides the decoding of
 * bytes into a new LeagueAwardPickupData.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LeagueAwardPickupData;
import unnamed.ReflectiveParcelableCreator;

/**
 * Service response data with information about user league award pickup packed to ProtoBuf structure
 *
 */
public class IUserLeagueAwardPickupResponse extends ProtoParcelable<LeagueAwardPickupData>
{
    /**
     * The Parcelable contract needs this public static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<IUserLeagueAwardPickupResponse> CREATOR = new ReflectiveParcelableCreator<IUserLeagueAwardPickupResponse>(IUserLeagueAwardPickupResponse.class);

	public IUserLeagueAwardPickupResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    public IUserLeagueAwardPickupResponse(MessageMicro message)
    {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            LeagueAwardPickupData mess = new LeagueAwardPickupData();
            mess.mergeFrom(buffer);
            // The new instance holds only the fields found in this buffer.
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
        // Erasure turns this cast into nothing at run time, so the checked exception is thrown as
        // is while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
