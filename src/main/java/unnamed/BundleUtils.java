package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Bundle and Parcel helpers of the game service and the game screens. */
public final class BundleUtils {

    /** Cards go into a bundle as two int arrays, key + "Suits" and key + "Values". */
    public static Bundle createBundle(String key, ArrayList cards) {
        Bundle b = new Bundle();
        if (cards != null) {
            int[] suits = new int[cards.size()];
            int[] values = new int[cards.size()];
            for (int i = 0; i < cards.size(); i++) {
                Card c = (Card) cards.get(i);
                suits[i] = c.suit;
                values[i] = c.value;
            }
            b.putIntArray(key + "Suits", suits);
            b.putIntArray(key + "Values", values);
        }
        return b;
    }

    /** The cards createBundle stored under key, or null when there are none. */
    public static ArrayList<Card> getCardList(Bundle b, String key) {
        int[] suits = b.getIntArray(key + "Suits");
        int[] values = b.getIntArray(key + "Values");
        if (suits == null || values == null) {
            return null;
        }
        ArrayList<Card> cards = new ArrayList<Card>(suits.length);
        for (int i = 0; i < suits.length && i < values.length; i++) {
            cards.add(new Card(suits[i], values[i]));
        }
        return cards;
    }

    /** AIDL style: a presence flag, then the object. */
    public static Object readTypedObject(Parcel in, Parcelable.Creator creator) {
        return in.readInt() != 0 ? creator.createFromParcel(in) : null;
    }

    public static void writeTypedObject(Parcel out, Parcelable value, int flags) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, flags);
        }
    }

    /** The count (-1 for null), then each item as writeTypedObject writes it. */
    public static void writeTypedList(Parcel out, int flags, List list) {
        if (list == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(list.size());
        for (Object o : list) {
            writeTypedObject(out, (Parcelable) o, flags);
        }
    }
}
