/*
 * Toolbar contract in which subclasses must supply display options, showing state, home-as-up,
 * title, key handling, context and invalidation. The optional hooks default to doing nothing:
 * startActionMode returns null, dismissPopups is empty, and the overflow, expanded-view and
 * key-event checks return false.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

abstract public class ToolbarDelegate {

	abstract public int getDisplayOptions();

	abstract public void setShowing(boolean showing);

	abstract public boolean isShowing();

	public abstract void setHomeAsUp(boolean showHomeAsUp);

	abstract public void setTitleVisible(boolean visible);

	abstract public void setTitle(CharSequence title);

	public abstract boolean handleKeyEvent(int keyCode, KeyEvent event);

	public ActionBarWrapper startActionMode(ObjectHolder callback) {
		return null;
	}

	abstract public Context getContext();

	abstract public void invalidate();

	public void dismissPopups() {
	}

	public boolean isOverflowShowing() {
		return false;
	}

	public boolean collapseOverflowMenus() {
		return false;
	}

	public boolean hasExpandedActionView() {
		return false;
	}

	public boolean onKeyEvent(KeyEvent event) {
		return false;
	}
}
