// Stand-in for com.facebook.appevents.AppEventQueue (internal in the served SDK); only the bundled
// library fragments (TaskDispatcher3) call it. No app events are queued, so a flush has nothing.
package unnamed;

public class AppEventQueue {
    public static void c(FlushReason reason) {
    }
}
