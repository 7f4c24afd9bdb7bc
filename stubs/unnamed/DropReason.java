// Stand-in for unnamed.DropReason (a transport library's drop reason, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public enum DropReason {
    INVALID_PAYLOD
}
