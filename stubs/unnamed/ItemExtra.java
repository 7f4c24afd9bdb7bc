// Stand-in for unnamed.ItemExtra (media3's MediaLoadData), a renamed internal of a bundled library
// that no registry serves under this name; only the bundled library fragments (TaskDispatcher)
// name it: the members they use.
package unnamed;

public class ItemExtra {
}
