package unnamed;

/**
 * Hears of changes to the session values (chips balance, career level, premium state, locale...).
 * key names the value that changed; value is its new value or the object holding it. Calls may
 * come from any thread.
 */
public interface ChipsBalanceListener {

    void onValueChanged(Object value, String key);
}
