// Stand-in for the supertype of its data source interface that the bundled library fragment DataSource2 names (a library
// internal, not served; only DataSource2 uses it). It has no members that the fragment calls.
package unnamed;

public interface SourceBase {
}
