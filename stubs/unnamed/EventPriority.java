// Stand-in for unnamed.EventPriority (a transport library's event priority, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
