/*
 * Wraps a LevelBonusesData protobuf message as an Android Parcelable, built either from a ready
 * message or from a Parcel through the ProtoParcelable base. The parseMessage override supplies
 * the type-specific step that turns raw bytes into a new LevelBonusesData.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReflectiveParcelableCreator;
import unnamed.LevelBonusesData;

/**
 * Service response data with information about all level bonuses packed to ProtoBuf structure
 *
 */
public class ICareerLevelBonusesTableResponse extends ProtoParcelable<LevelBonusesData>
{
    /**
     * Android finds a Parcelable's creator only through a public static field with exactly this
     * name.
     */
    public static final Parcelable.Creator<ICareerLevelBonusesTableResponse> CREATOR = new ReflectiveParcelableCreator<ICareerLevelBonusesTableResponse>(ICareerLevelBonusesTableResponse.class);

	public ICareerLevelBonusesTableResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    public ICareerLevelBonusesTableResponse(MessageMicro message)
    {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            LevelBonusesData mess = new LevelBonusesData();
            // mergeFrom can throw the checked InvalidProtocolBufferMicroException on malformed
            // bytes, which parseMessage does not declare, hence the catch below.
            mess.mergeFrom(buffer);
            return mess;
        }
        catch (Throwable e)
        {
            // sneakyThrow never returns; the throw keyword tells the compiler this path ends, so
            // no return value is needed.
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
