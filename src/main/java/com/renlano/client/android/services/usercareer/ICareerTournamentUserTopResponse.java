/*
 * Wraps a UserTopData protobuf message as an Android Parcelable, made from a Parcel or from an
 * existing message via ProtoParcelable. parseMessage turns a byte buffer into a new UserTopData
 * each time it is called.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserTopData;
import unnamed.ReflectiveParcelableCreator;

/**
 * Service response data with information about top places of user packed to ProtoBuf structure
 *
 */
public class ICareerTournamentUserTopResponse extends ProtoParcelable<UserTopData>
{
    public static final Parcelable.Creator<ICareerTournamentUserTopResponse> CREATOR = new ReflectiveParcelableCreator<ICareerTournamentUserTopResponse>(ICareerTournamentUserTopResponse.class);

	public ICareerTournamentUserTopResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    /**
     * Any MessageMicro is accepted and handed to the base unchanged; its concrete type is not
     * checked.
     */
    public ICareerTournamentUserTopResponse(MessageMicro message)
    {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            UserTopData mess = new UserTopData();
            // Starting from a new UserTopData keeps each parse independent, since mergeFrom adds
            // to whatever the message already holds.
            mess.mergeFrom(buffer);
            return mess;
        }
        catch (Throwable e)
        {
            // The throw never completes normally, because sneakyThrow always throws first.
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
