package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.List;

/**
 * String checks, number formatting, the names of table actions and events, and small string
 * building helpers.
 */
public final class StringUtils {

    /** Grouped integer format for balances, e.g. 1234567 -> "1,234,567". */
    public static final NumberFormat MONEY_FORMAT = StringUtils4.NUMBER_FORMAT;
    public static final NumberFormat numberFormat = StringUtils4.NUMBER_FORMAT;

    /** Prefix of the base table action names, which the game screens test with startsWith. */
    public static final String BASE_ACTION_PREFIX = "BASE_ACTION";
    /** Prefix of the game event names. */
    public static final String GAME_ACTION_PREFIX = "GAME_ACTION_";

    /** Base action names by id, starting at 1. */
    private static final String[] BASE_ACTIONS = {
            "BASE_ACTION_ON_PLAYER_GAME_OVER",
            "BASE_ACTION_ON_GAME_STARTED",
            "BASE_ACTION_ON_GAME_OVER",
            "BASE_ACTION_ON_MATCH_STARTED",
            "BASE_ACTION_ON_MATCH_FINISHED",
            "BASE_ACTION_ON_PARTY_STARTED",
            "BASE_ACTION_ON_PARTY_FINISHED",
            "BASE_ACTION_ON_TIMER_STARTED",
            "BASE_ACTION_ON_TIMER_STOPPED",
            "BASE_ACTION_ON_SPECTATOR_SAT",
            "BASE_ACTION_ON_SPECTATOR_STOOD_UP",
            "BASE_ACTION_ON_SPECTATOR_IS_READY",
            "BASE_ACTION_ON_SPECTATOR_ONLINE_STATUS_CHANGED",
            "BASE_ACTION_ON_TABLE_OWNER_CHANGED",
            "BASE_ACTION_ON_TABLE_PROFILE_CHANGED",
            "BASE_ACTION_ON_TABLE_ACTIVATED",
            "BASE_ACTION_ON_PLACE_IS_BUSY",
            "BASE_ACTION_ON_PLACE_IS_EMPTY",
            "BASE_ACTION_ON_BUYIN_CHANGED",
            "BASE_ACTION_ON_HUMAN_SAT_DOWN",
            "BASE_ACTION_ON_HUMAN_STOOD_UP",
            "BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED",
            "BASE_ACTION_ON_HUMAN_ADDED_BUYIN",
            "BASE_ACTION_ON_HUMAN_SIT_OUT_CHANGED",
            "BASE_ACTION_ON_REBUY_CHANGED",
            "BASE_ACTION_ON_STACK_CHANGED",
            "BASE_ACTION_ON_QUORUM_READY",
            "BASE_ACTION_ON_QUORUM_CANCEL",
            "BASE_ACTION_ON_GAME_SERVICE_AVAILABLE",
            "BASE_ACTION_ON_GAME_SERVICE_UNAVAILABLE",
            "BASE_ACTION_ON_TABLE_DESTROYED",
            "BASE_ACTION_ON_PAIR_GAME_FRIEND_LEFT",
    };

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return StringUtils4.isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils4.isBlank(s);
    }

    public static String nullIfEmpty(String s) {
        return isEmpty(s) ? null : s;
    }

    public static String formatNumber(Context context, int maxGroups, long value) {
        return StringUtils4.formatAmount(context, maxGroups, value);
    }

    public static String formatMoney(Context context, int maxGroups, long amount) {
        return StringUtils4.formatAmount(context, maxGroups, amount);
    }

    /** See StringUtils4.styleText: spans between pairs of markers. */
    public static CharSequence formatMarkedText(CharSequence text, String marker, boolean removeMarkers, Object... spans) {
        return StringUtils4.styleText(text, marker, removeMarkers, spans);
    }

    /** Name of a base table action, as the game screens parse it back; "null" for unknown ids. */
    public static String toAction(int id) {
        if (id >= 1 && id <= BASE_ACTIONS.length) {
            return BASE_ACTIONS[id - 1];
        }
        return "null";
    }

    /** Name of a game event id, e.g. 4 -> "GAME_ACTION_4". */
    public static String eventName(int id) {
        return GAME_ACTION_PREFIX + id;
    }

    // ---- string building

    /** prefix followed by the value, e.g. concat(5, "Index < 0: ") -> "Index < 0: 5". */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String toString(int value, String prefix) {
        return prefix + value;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    /** A builder holding prefix, value and suffix, ready for more appends. */
    public static StringBuilder newBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    /** The numbers of the list as longs; null gives null. */
    public static long[] toLongArray(List<? extends Number> list) {
        if (list == null) {
            return null;
        }
        long[] result = new long[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i).longValue();
        }
        return result;
    }

    // ---- template codecs

    /** Reads the JSON as a template through the codec's parse. */
    public static Object deserializeWith(TemplateResolver3 codec, DecodeContext context, JSONObject data) {
        return codec.parse(context, data);
    }

    /** Reads the JSON as a template through the codec's resolve. */
    public static Object deserialize(TemplateResolver3 codec, DecodeContext context, JSONObject data) {
        return codec.resolve(context, data);
    }
}
