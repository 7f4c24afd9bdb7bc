package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a handler bound to the main looper.
 */
public final class MainThreadHandler {

	/**
	 * The main looper is passed explicitly, so any thread may construct this.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
}
