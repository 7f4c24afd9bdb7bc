package unnamed;

import java.util.Map;

/**
 * Map filling helpers.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** Puts two entries: firstKey -> firstValue and secondKey -> secondValue. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putPair(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
    }
}
