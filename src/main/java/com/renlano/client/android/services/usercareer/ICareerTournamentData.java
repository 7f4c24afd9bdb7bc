/*
 * Carries a TournamentInfo and an AwardData message through a Parcel as two byte arrays, written
 * by writeToParcel and read back in the same order by the Parcel constructor. isValid is true only
 * when both messages are present and the career data's valid flag is set. The accessors and
 * isValid synchronize on the instance.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.MessageMicro;

import unnamed.ChainSolver;
import unnamed.DataCreator;
import unnamed.TournamentInfo;
import unnamed.AwardData;

/**
 * Contains proto structure in bytes form with current user career data and tournament extra data structure
 *
 */
public class ICareerTournamentData implements Parcelable
{
    /** Current career data for tournament in ProtoBuf structure */
    public TournamentInfo careerData;
    /** Extra data of the tournament */
    public AwardData extraData;

    public static final Parcelable.Creator<ICareerTournamentData> CREATOR = new DataCreator(15);

    public ICareerTournamentData(Parcel p)
    {
        // Reads must follow writeToParcel's order, career data first and extra data second;
        // swapped, each array would be decoded as the other message type.
        careerData = (TournamentInfo) ChainSolver.readParcelable(p, new TournamentInfo());
        extraData = (AwardData) ChainSolver.readParcelable(p, new AwardData());
    }

    public ICareerTournamentData()
    {
    }

    public final synchronized TournamentInfo getCareerData()
    {
        return careerData;
    }

    public final synchronized void setExtraData(AwardData extraData)
    {
        this.extraData = extraData;
    }

    public final synchronized boolean isValid()
    {
        return ((careerData != null) && careerData.valid) && (extraData != null);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags)
    {
        // Reading the field once into a local means the null check and toByteArray act on the same
        // object.
        MessageMicro careerData = this.careerData;
        // A null message is still written, as a null byte array, so the second slot stays in place
        // for the reader.
        p.writeByteArray((careerData != null) ? careerData.toByteArray() : null);
        MessageMicro extraData = this.extraData;
        p.writeByteArray((extraData != null) ? extraData.toByteArray() : null);
    }
}
