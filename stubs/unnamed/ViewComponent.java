// Stand-in for the base class of its view components that the bundled library fragment PlaceholderView names (a library
// internal, not served; only PlaceholderView uses it). It has no members that the fragment calls.
package unnamed;

public abstract class ViewComponent {
}
