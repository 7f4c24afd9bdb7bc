// Stand-in for unnamed.NoMatchingBranchException, the bundled copy of Kotlin's
// NoWhenBranchMatchedException (a when with no matching branch); the kind is unused.
package unnamed;

public class NoMatchingBranchException extends RuntimeException {
    public NoMatchingBranchException(int kind) {
    }
}
