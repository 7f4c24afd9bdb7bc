// Stand-in for a bundled library's state event log: keeps the events in order: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import java.util.ArrayList;

public class EventLog {
    public final ArrayList<StateEvent> events = new ArrayList<>();

    public void record(StateEvent event) {
        events.add(event);
    }
}
