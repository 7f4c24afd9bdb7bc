// Stand-in for unnamed.LoadEventListener, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class LoadEventListener {
    public Object onEvent(int a0, unnamed.PeriodId a1, unnamed.LoadEventData a2) {
        return null;
    }
}
