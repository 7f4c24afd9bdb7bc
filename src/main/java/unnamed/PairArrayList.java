/*
 * A list of pairs that can be split into two arrays, one of first values and one of second values.
 */
package unnamed;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class PairArrayList<X, Y> extends ArrayList<Pair<X, Y>> {
    /**
     * The class tokens are needed because Array.newInstance cannot create X[] and Y[] from erased
     * generic types.
     */
    public final Class<X> firstType;
    public final Class<Y> secondType;

    public PairArrayList(Class<X> firstType, Class<Y> secondType) {
        this.firstType = firstType;
        this.secondType = secondType;
    }

    @SuppressWarnings("unchecked")
    public final Pair<X[], Y[]> toArrays() {
        final int size = size();
        final X[] firstArray = (X[]) Array.newInstance(firstType, size);
        final Y[] secondArray = (Y[]) Array.newInstance(secondType, size);
        // Example: [(a,1),(b,2)] gives ([a,b],[1,2]); an empty list gives two zero-length arrays.
        for (int i = 0; i < size; i++) {
            firstArray[i] = get(i).first;
            secondArray[i] = get(i).second;
        }
        return new Pair<>(firstArray, secondArray);
    }
}
