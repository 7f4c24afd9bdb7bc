// Stand-in for unnamed.IndexedReceiver (media3's MediaSourceEventListener), a renamed internal of
// a bundled library that no registry serves under this name; only the bundled library fragments
// (TaskDispatcher) name it: the members they use.
package unnamed;

public interface IndexedReceiver {
    void handle(int index, ItemState state, ItemExtra extra);
}
