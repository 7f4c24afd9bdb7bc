// Stand-in for the data transfer listener interface of a bundled media library copy (a library
// internal, not served); only the bundled library fragments (BandwidthEstimator) name it.
package unnamed;

public interface TransferObserver {
}
