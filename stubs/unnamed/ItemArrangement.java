// Stand-in for the type of its item arrangement settings that the bundled library fragment StretchConfig names (a library
// internal, not served; only StretchConfig uses it). It has no members that the fragment calls.
package unnamed;

public interface ItemArrangement {
}
