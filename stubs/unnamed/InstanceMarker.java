// Stand-in for the type its shared instance has that the bundled library fragment DefaultInstance2 names (a library
// internal, not served; only DefaultInstance2 uses it). It has no members that the fragment calls.
package unnamed;

public interface InstanceMarker {
}
