/*
 * Wraps a UserLevelInfo protobuf message as an Android Parcelable, built from a Parcel or from an
 * existing message via ProtoParcelable. parseMessage decodes a byte buffer into a new
 * UserLevelInfo.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserLevelInfo;
import unnamed.ReflectiveParcelableCreator;

public class IUserCareerResponse extends ProtoParcelable<UserLevelInfo>
{
	public static final Parcelable.Creator<IUserCareerResponse> CREATOR = new ReflectiveParcelableCreator<IUserCareerResponse>(IUserCareerResponse.class);

	public IUserCareerResponse(Parcel p) throws InvalidProtocolBufferMicroException
    {
        super(p);
    }

    /**
     * The argument's concrete type is not checked; it goes to the base as given.
     */
    public IUserCareerResponse(MessageMicro message)
    {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] buffer)
    {
        try
        {
            UserLevelInfo mess = new UserLevelInfo();
            mess.mergeFrom(buffer);
            return mess;
        }
        catch (Throwable e)
        {
            // The exception escapes undeclared, so a parse error surfaces as the original
            // InvalidProtocolBufferMicroException, not a wrapper.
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
