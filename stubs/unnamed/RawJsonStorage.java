// Stand-in for unnamed.RawJsonStorage (DivKit's raw JSON storage, renamed in the bundled fragments;
// stores nothing): only the members the bundled code calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RawJsonStorage {
    public final Object executor = new StatementExecutor();

    public List<RawJson> readRawJsons(Set<String> ids) {
        return new ArrayList<>();
    }

    public static Exception createError(RawJsonStorage storage, Exception cause, String message) {
        return new RuntimeException(message, cause);
    }
}
