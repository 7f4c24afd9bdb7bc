/*
 * Forwards a dialog button click, with the dialog and button index, to kx.d when kind is 0 and to
 * kx.c for any other kind.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final int kind;

	public DialogClickListener(int kind) {

		this.kind = kind;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (kind) {
			case 0:
				com.yandex.mobile.ads.impl.kx.d(dialog, which);
				return;
			default:
				com.yandex.mobile.ads.impl.kx.c(dialog, which);
				return;
		}
	}
}
