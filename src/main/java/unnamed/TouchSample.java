package unnamed;

/**
 * Immutable pair of a length and the last touch timestamp.
 */
public final class TouchSample {
	public final long length;
	public final long lastTouchTimestamp;

	public TouchSample(long length, long lastTouchTimestamp) {
		this.length = length;
		this.lastTouchTimestamp = lastTouchTimestamp;
	}
}
