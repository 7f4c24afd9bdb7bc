/*
 * Wraps a LeagueTypesData protobuf message as an Android Parcelable, created from a Parcel or from
 * a ready message through the ProtoParcelable base. parseMessage provides the type-specific
 * decoding from bytes into a new LeagueTypesData.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LeagueTypesData;
import unnamed.ReflectiveParcelableCreator;

public class ILeagueTypesResponse extends ProtoParcelable<LeagueTypesData>
{
    /**
     * Android resolves the creator only through a public static field named CREATOR.
     */
    public static final Parcelable.Creator<ILeagueTypesResponse> CREATOR = new ReflectiveParcelableCreator<ILeagueTypesResponse>(ILeagueTypesResponse.class);

	public ILeagueTypesResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    public ILeagueTypesResponse(MessageMicro message)
    {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            LeagueTypesData mess = new LeagueTypesData();
            // A buffer that is not a valid encoding makes mergeFrom throw the checked parse
            // exception, which the catch rethrows unchanged.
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
        throw (T) thrown;
    }
}
