package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.List;

public final class DelayedListLoader extends BaseListLoader {

	public final Handler handler;
	public final StorageBridge callback;
	public final String tag;
	public List items;
	public final Object lock = new Object();

	public DelayedListLoader(Activity activity, List paymentsMethod, StorageBridge callback, String tag) {
		super(activity);
		this.callback = callback;
		this.tag = tag;
		handler = new Handler();

		// Sets the list under the lock and wakes any loader blocked waiting for it.
		synchronized (lock) {
			items = paymentsMethod;
			// wake up a loader already waiting for the list
			lock.notifyAll();
		}
	}

	/**
	 * Posts the choice task to the handler and blocks until it notifies the lock.
	 */
	public final boolean awaitUserChoice() {
		// One-element array so the posted runnable can hand back its result.
		final boolean[] userChoice = new boolean[]{false};
		synchronized (lock) {
			// Posting while holding the lock means the runnable cannot notify before this thread
			// waits, because wait releases the lock.
			handler.post(new ChoiceRunnable(24, this, userChoice));
			try {
				// Waits with no timeout. An interrupt is swallowed, and the default false is
				// returned.
				lock.wait();
			} catch (InterruptedException e) {
			}
		}
		return userChoice[0];
	}

	@Override
	public final Object loadInBackground() {
		synchronized (lock) {
			// wait up to 15 seconds for the list to be set
			if (items == null) {
				try {
					// An interrupt or early wake-up falls through to the null check below.
					lock.wait(15000);
				} catch (InterruptedException e) {
				}
			}
			// A null or empty list returns FALSE without asking the user.
			if (items != null && !items.isEmpty()) {
				return awaitUserChoice();
			} else {
				return Boolean.FALSE;
			}
		}
	}
}
