// Stand-in for unnamed.FailurePolicy (DivKit's statement failure policy, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public enum FailurePolicy {
    ABORT_TRANSACTION, SKIP_ELEMENT
}
