// Stand-in for unnamed.ItemState, a renamed internal of bundled libraries that no registry serves
// under this name (media3's MediaPeriodId in TaskDispatcher, a DivKit item in WrappedCallback);
// only the bundled library fragments name it, and only pass it on.
package unnamed;

public class ItemState {
}
