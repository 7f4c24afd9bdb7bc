// Stand-in for com.facebook.appevents.FlushReason (internal in the served SDK); named by the
// bundled library fragments (TaskDispatcher3) only.
package unnamed;

public class FlushReason {
}
