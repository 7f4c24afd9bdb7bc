// Stand-in for the base class of its tasks that the bundled library fragment AbstractTimedTask names (a library
// internal, not served; only AbstractTimedTask uses it). It has no members that the fragment calls.
package unnamed;

public abstract class TaskBase {
}
