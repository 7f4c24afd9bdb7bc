// Stand-in for unnamed.ReadAction (DivKit's id-collecting read, renamed in the bundled fragments):
// only the members the bundled code calls.
package unnamed;

import java.util.Set;

public class ReadAction {
    public final RawJsonStorage storage;
    public final IdMatcher predicate;
    public final Set<String> ids;
    public final int kind;

    public ReadAction(RawJsonStorage storage, IdMatcher predicate, Set<String> ids, int kind) {
        this.storage = storage;
        this.predicate = predicate;
        this.ids = ids;
        this.kind = kind;
    }
}
