package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the player's chips sending: the users chips can be sent to now, once the service
 * has told them.
 */
public class ISendChipsData implements Parcelable {
    public Data data;

    /** What the money service reports: ids of the users chips can be sent to. */
    public static final class Data {
        public List<Long> recipients = new ArrayList<>();
    }

    public ISendChipsData() {
    }

    public ISendChipsData(Parcel in) {
        if (in.readInt() != 0) {
            data = new Data();
            long[] ids = in.createLongArray();
            for (long id : ids) {
                data.recipients.add(id);
            }
        }
    }

    public final boolean hasData() {
        return data != null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(data != null ? 1 : 0);
        if (data != null) {
            long[] ids = new long[data.recipients.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = data.recipients.get(i);
            }
            dest.writeLongArray(ids);
        }
    }

    public static final Parcelable.Creator<ISendChipsData> CREATOR = new Parcelable.Creator<ISendChipsData>() {
        @Override
        public ISendChipsData createFromParcel(Parcel source) {
            return new ISendChipsData(source);
        }

        @Override
        public ISendChipsData[] newArray(int size) {
            return new ISendChipsData[size];
        }
    };
}
