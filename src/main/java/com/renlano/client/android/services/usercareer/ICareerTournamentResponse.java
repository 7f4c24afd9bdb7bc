/*
 * Exposes a TournamentResponseData protobuf message as a Parcelable that can be restored only from
 * a Parcel, since no constructor takes a ready message. parseMessage decodes a byte buffer into a
 * new TournamentResponseData for the ProtoParcelable base.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.TournamentResponseData;

/**
 * Service response data with information about a career tournament packed to ProtoBuf structure
 *
 */
public class ICareerTournamentResponse extends ProtoParcelable<TournamentResponseData>
{
	public static final Parcelable.Creator<ICareerTournamentResponse> CREATOR = new ReflectiveParcelableCreator<ICareerTournamentResponse>(ICareerTournamentResponse.class);

	public ICareerTournamentResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            TournamentResponseData mess = new TournamentResponseData();
            // Merging into a fresh instance means the result holds only fields from this buffer,
            // never leftovers from an earlier parse.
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
        // Generic erasure makes this cast a no-op at run time, so a checked exception escapes
        // unchanged while the compiler treats the throw as unchecked.
        throw (T) thrown;
    }
}
