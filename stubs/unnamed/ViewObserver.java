// Stand-in for com.facebook.appevents.suggestedevents.ViewObserver (internal in the served SDK);
// only the bundled library fragments (TaskDispatcher3) call it. No suggested events are collected.
package unnamed;

public class ViewObserver {
    public static void a(ViewObserver observer) {
    }
}
