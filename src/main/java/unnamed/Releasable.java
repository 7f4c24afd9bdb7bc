/*
 * Declares a release operation plus a shared factory constant created once for the interface.
 */
package unnamed;

public interface Releasable {
    ReleasableFactory FACTORY = new ReleasableFactory(24);

    void release();
}
