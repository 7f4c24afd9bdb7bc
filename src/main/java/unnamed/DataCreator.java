package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * Parcelable creator of career tournament data (ICareerTournamentData), which reads itself in its
 * Parcel constructor. The kind is the creator's number in the app's creator table.
 */
public final class DataCreator implements Parcelable.Creator<ICareerTournamentData> {
    public final int kind;

    public DataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final ICareerTournamentData createFromParcel(Parcel in) {
        return new ICareerTournamentData(in);
    }

    @Override
    public final ICareerTournamentData[] newArray(int size) {
        return new ICareerTournamentData[size];
    }
}
