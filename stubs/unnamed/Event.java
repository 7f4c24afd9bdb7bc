// Stand-in for unnamed.Event (an event passed to EventListener and EventSink, renamed in the
// bundled library fragments): only the members the bundled code calls.
package unnamed;

public class Event {
}
