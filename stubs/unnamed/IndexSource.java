// Stand-in for unnamed.IndexSource (media3's MediaSourceEventListener.EventDispatcher: the window
// index), a renamed internal of a bundled library that no registry serves under this name; only
// the bundled library fragments (TaskDispatcher) name it: the members they use.
package unnamed;

public class IndexSource {
    public int index;
}
