// Stand-in for the base class of its panels that the bundled library fragment BasePanel names (a library
// internal, not served; only BasePanel uses it). It has no members that the fragment calls.
package unnamed;

public abstract class BaseComponent {
}
