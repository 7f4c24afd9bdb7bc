package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.LeagueInfoData;

/**
 * Service response data with information about league user packed to ProtoBuf structure
 *
 */
public class IUserLeagueResponse extends ProtoParcelable<LeagueInfoData>
{
    /**
     * Android finds this creator by its field name when rebuilding the response from a Parcel.
     */
    public static final Parcelable.Creator<IUserLeagueResponse> CREATOR = new ReflectiveParcelableCreator<IUserLeagueResponse>(IUserLeagueResponse.class);

    public IUserLeagueResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    public IUserLeagueResponse(MessageMicro message)
    {
        super(message);
    }

    /**
     * Each buffer gets a new LeagueInfoData, so parses never merge into one another.
     */
    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            LeagueInfoData mess = new LeagueInfoData();
            mess.mergeFrom(buffer);
            return mess;
        }
        catch (Throwable e)
        {
            // A malformed buffer's checked exception propagates unchanged, even though this method
            // declares none.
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
