/*
 * Abstract source of item views by index that also reports emptiness.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getItemView(int index);

    public abstract boolean isEmpty();
}
