/*
 * Builds a read-only iterator from one hook, computeNext, caching a single look-ahead value in
 * nextValue; next consumes it and resets state to 2 so the following hasNext computes again.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class StateIterator extends ReadOnlyIterator {

	public int state = 2;
	public Object nextValue;

	@Override
	public final boolean hasNext() {
		int state2 = this.state;
		if (state2 == 4) {
			throw new IllegalStateException();
		}
		int classify = DescriptorUtils.classify(state2);
		if (classify == 0) {
			return true;
		}
		if (classify == 2) {
			return false;
		}
		// State 4 while computeNext runs makes a reentrant hasNext throw; computeNext ends
		// iteration by setting state to 3.
		this.state = 4;
		this.nextValue = computeNext();
		if (this.state == 3) {
			return false;
		}
		this.state = 1;
		return true;
	}

	@Override
	public final Object next() {
		if (hasNext()) {
			this.state = 2;
			Object obj = this.nextValue;
			this.nextValue = null;
			return obj;
		}
		throw new NoSuchElementException();
	}

	public abstract Object computeNext();
}
