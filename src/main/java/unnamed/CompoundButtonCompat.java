/*
 * Reads a compound button's button drawable through the platform getter, which needs API level 23.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public abstract class CompoundButtonCompat {
   public static Drawable getButtonDrawable(CompoundButton button) {
      return button.getButtonDrawable();
   }
}
