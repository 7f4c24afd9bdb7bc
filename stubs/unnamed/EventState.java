// Stand-in for the state a bundled library's event log drives: the last value, cleared by a clear event: only the members the bundled code (ObjectHolder) calls.
package unnamed;

public class EventState {
    public Object value;

    public void onClear(ClearEvent event) {
        value = null;
    }

    public void onValue(Object value) {
        this.value = value;
    }
}
