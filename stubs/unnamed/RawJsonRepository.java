// Stand-in for unnamed.RawJsonRepository (DivKit's raw JSON repository, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RawJsonRepository {
    public final Map<String, RawJson> cache = new HashMap<>();
    public final RawJsonStorage storage = new RawJsonStorage();

    public static List<RawJsonException> wrapErrors(List<? extends Exception> errors) {
        List<RawJsonException> out = new ArrayList<>();
        for (Exception e : errors) {
            out.add(new RawJsonException(e));
        }
        return out;
    }
}
