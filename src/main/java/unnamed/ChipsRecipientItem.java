/*
 * Holds a received chips gift and parcels it, so the chips service binder can return lists of
 * them. writeToParcel and CREATOR must keep the same order: userId, nick, amount, then confirmed
 * as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chips gift the user got from a friend: the sender, the amount and whether it was taken.
 */
public final class ChipsRecipientItem implements Parcelable {
    public static final Parcelable.Creator<ChipsRecipientItem> CREATOR = new Parcelable.Creator<ChipsRecipientItem>() {
        @Override
        public ChipsRecipientItem createFromParcel(Parcel in) {
            ChipsRecipientItem item = new ChipsRecipientItem(in.readInt(), in.readString(), in.readLong());
            // Any non-zero int reads as true; writeToParcel writes only 1 or 0.
            item.confirmed = in.readInt() != 0;
            return item;
        }

        @Override
        public ChipsRecipientItem[] newArray(int size) {
            return new ChipsRecipientItem[size];
        }
    };

    public final int userId;
    public final String nick;
    public final long amount;
    public boolean confirmed;

    public ChipsRecipientItem(int userId, String nick, long amount) {
        this.userId = userId;
        this.nick = nick;
        this.amount = amount;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(userId);
        out.writeString(nick);
        out.writeLong(amount);
        out.writeInt(confirmed ? 1 : 0);
    }
}
