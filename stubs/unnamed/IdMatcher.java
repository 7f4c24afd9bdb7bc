// Stand-in for unnamed.IdMatcher (DivKit's id predicate, renamed in the bundled fragments): only
// the members the bundled code calls.
package unnamed;

public class IdMatcher {
    public final String id;
    public final int kind;

    public IdMatcher(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
