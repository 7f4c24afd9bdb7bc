package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's profile record as the profile service hands it to its handlers: the user's id and
 * nick. The profile cache keys these by userId.
 */
public class IUserProfile implements Parcelable {

    public static final Parcelable.Creator<IUserProfile> CREATOR = new Parcelable.Creator<IUserProfile>() {
        @Override
        public IUserProfile createFromParcel(Parcel in) {
            IUserProfile profile = new IUserProfile(in.readLong());
            profile.nick = in.readString();
            return profile;
        }

        @Override
        public IUserProfile[] newArray(int size) {
            return new IUserProfile[size];
        }
    };

    public long userId;
    public String nick;

    public IUserProfile(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(userId);
        out.writeString(nick);
    }
}
