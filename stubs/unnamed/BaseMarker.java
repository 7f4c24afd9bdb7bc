// Stand-in for the supertype of its marker interface that the bundled library fragment MarkerType names (a library
// internal, not served; only MarkerType uses it). It has no members that the fragment calls.
package unnamed;

public interface BaseMarker {
}
