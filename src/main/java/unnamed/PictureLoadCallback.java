package unnamed;

import android.graphics.drawable.PictureDrawable;

/**
 * Callback base whose start and loaded hooks do nothing; only the failure hook must be
 * implemented.
 */
public abstract class PictureLoadCallback {
   public void onStart() {
   }

   public void onLoaded(PictureDrawable drawable) {
   }

   public abstract void onFailed(LoadError error);
}
