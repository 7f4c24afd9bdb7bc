// Stand-in for the base class of its session tasks that the bundled library fragment NoOpSessionTask names (a library
// internal, not served; only NoOpSessionTask uses it). It has no members that the fragment calls.
package unnamed;

public abstract class BaseEntity {
}
