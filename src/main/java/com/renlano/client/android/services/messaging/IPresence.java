/*
 * Tracks a contact's presence and round-trips it through a Parcel. Resources are written as a
 * string list and rebuilt into a HashSet, so their order is not kept. Mode goes as its enum name
 * or null. isOnline depends only on the resource set.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.PresenceRole;

/**
 * What is known of a contact's presence: the resources it is online from (lowercased), its mode
 * and status text, and whether it asked us for friendship.
 */
public class IPresence implements Parcelable {

    public static final Parcelable.Creator<IPresence> CREATOR = new Parcelable.Creator<IPresence>() {
        @Override
        public IPresence createFromParcel(Parcel in) {
            IPresence presence = new IPresence();
            presence.jid = in.readString();
            // writeToParcel always writes a list, empty when resources is null, so
            // createStringArrayList returns a list here. A null resources field therefore comes
            // back as an empty set, and isOnline reads false both before and after the trip.
            presence.resources = new HashSet<>(in.createStringArrayList());
            String mode = in.readString();
            // A null mode was written as a null string and stays null here rather than reaching
            // valueOf, which would throw on null.
            presence.mode = mode != null ? PresenceRole.valueOf(mode) : null;
            presence.status = in.readString();
            presence.authorizationRequested = in.readInt() != 0;
            return presence;
        }

        @Override
        public IPresence[] newArray(int size) {
            return new IPresence[size];
        }
    };

    public String jid;
    public Set<String> resources;
    public PresenceRole mode;
    public String status;
    public boolean authorizationRequested;

    /** Online while at least one resource is available. */
    public final boolean isOnline() {
        // For example, one resource gives true, while null or an empty set gives false, so a
        // contact whose last resource is removed reads as offline.
        return (resources != null) && !resources.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(jid);
        // The set is copied into an ArrayList because Parcel writes lists, not sets. The set's
        // iteration order decides the order written.
        out.writeStringList(resources != null ? new ArrayList<>(resources) : new ArrayList<String>());
        out.writeString(mode != null ? mode.name() : null);
        out.writeString(status);
        out.writeInt(authorizationRequested ? 1 : 0);
    }
}
