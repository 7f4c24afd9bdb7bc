// Stand-in for the base class of the bundled copy of Guava's settable future under the name that
// DelegatingFuture gives it: the same future base as FutureBase (a library internal, not served).
package unnamed;

public abstract class SettableFutureBase extends FutureBase {
}
