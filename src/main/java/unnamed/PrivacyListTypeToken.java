package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

/**
 * Gson type of the "LocalPrivacyList" preference: the set of blocked jids.
 */
public final class PrivacyListTypeToken extends TypeToken<Set<String>> {
}
