// Stand-in for a bundled library's list adapter (a library internal, not served): only the bundled
// library fragments name it; it has the base adapter's members only.
package unnamed;

import android.widget.BaseAdapter;

public abstract class TableAdapter extends BaseAdapter {
}
