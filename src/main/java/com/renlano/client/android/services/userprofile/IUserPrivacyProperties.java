/*
 * Keeps a map from privacy kind to privacy value and sends it through a Parcel as a count followed
 * by name pairs. writeToParcel and CREATOR must agree on that layout: an int, then for each entry
 * the key's enum name and the value's enum name, read back with valueOf.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumMap;
import java.util.Map;

import unnamed.PrivacyType;
import unnamed.PrivacyValue;

/**
 * A user's privacy settings: for each kind (text messages, push messages, friendship requests,
 * tournament and table invitations) who may reach the user. A kind not set reads as null.
 */
public class IUserPrivacyProperties implements Parcelable {

    public static final Parcelable.Creator<IUserPrivacyProperties> CREATOR = new Parcelable.Creator<IUserPrivacyProperties>() {
        @Override
        public IUserPrivacyProperties createFromParcel(Parcel in) {
            IUserPrivacyProperties p = new IUserPrivacyProperties();
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                // valueOf throws IllegalArgumentException when a name matches no constant, so
                // unparceling fails rather than skipping an unknown entry.
                p.values.put(PrivacyType.valueOf(in.readString()), PrivacyValue.valueOf(in.readString()));
            }
            return p;
        }

        @Override
        public IUserPrivacyProperties[] newArray(int size) {
            return new IUserPrivacyProperties[size];
        }
    };

    public final EnumMap<PrivacyType, PrivacyValue> values = new EnumMap<PrivacyType, PrivacyValue>(PrivacyType.class);

    public IUserPrivacyProperties() {
    }

    /**
     * A null source yields an empty map.
     */
    public IUserPrivacyProperties(IUserPrivacyProperties other) {
        if (other != null) {
            values.putAll(other.values);
        }
    }

    public PrivacyValue getPrivacyValue(PrivacyType type) {
        return values.get(type);
    }

    public void setPrivacyValue(PrivacyType type, PrivacyValue value) {
        // Removing on null keeps the map free of null values, which writeToParcel needs since it
        // calls name() on every value.
        if (value == null) {
            values.remove(type);
        } else {
            values.put(type, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(values.size());
        for (Map.Entry<PrivacyType, PrivacyValue> e : values.entrySet()) {
            out.writeString(e.getKey().name());
            out.writeString(e.getValue().name());
        }
    }

    @Override
    public String toString() {
        return "IUserPrivacyProperties" + values;
    }
}
