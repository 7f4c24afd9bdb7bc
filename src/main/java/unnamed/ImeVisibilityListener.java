/*
 * Keeps a shared flag set to whether the input method insets are among the controllable inset
 * types, updating it on each change of the controllable type mask.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
  public final AtomicBoolean imeVisible;

  public ImeVisibilityListener(AtomicBoolean imeVisible) {
    this.imeVisible = imeVisible;
  }

  @Override
  public void onControllableInsetsChanged(
          WindowInsetsController controller,
          int typeMask) {
    imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
  }
}
