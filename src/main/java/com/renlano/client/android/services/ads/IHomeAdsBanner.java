package com.renlano.client.android.services.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A banner of the lobby's ads pager, as the ads service hands it over: its name (e.g.
 * "doublebonus"), the picture and the game:// link opened by a tap.
 */
public class IHomeAdsBanner implements Parcelable {
    public final String name;
    public final String imageUrl;
    public final String link;

    public IHomeAdsBanner(String name, String imageUrl, String link) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public IHomeAdsBanner(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(link);
    }

    public static final Parcelable.Creator<IHomeAdsBanner> CREATOR = new Parcelable.Creator<IHomeAdsBanner>() {
        @Override
        public IHomeAdsBanner createFromParcel(Parcel in) {
            return new IHomeAdsBanner(in);
        }

        @Override
        public IHomeAdsBanner[] newArray(int size) {
            return new IHomeAdsBanner[size];
        }
    };
}
