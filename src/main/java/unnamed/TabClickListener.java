/*
 * Click listener whose mode picks the action: mode 0 touches TabView.v and nothing else, and any
 * other mode passes the clicked view to b$c.b.
 */
package unnamed;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

import io.bidmachine.rendering.internal.view.privacy.b$c;

public final class TabClickListener implements View.OnClickListener {

	public final int mode;

	public TabClickListener(int mode) {
		this.mode = mode;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				// only reads the field, which makes sure TabView is initialized
				int ignored = TabView.v;
				return;
			}
			default:
				b$c.b(view);
				return;
		}
	}
}
