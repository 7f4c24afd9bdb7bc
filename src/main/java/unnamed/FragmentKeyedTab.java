/*
 * Final subclass of FragmentTab that only passes a fragment and a name to its constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentKeyedTab extends FragmentTab {

    public FragmentKeyedTab(Fragment fragment, String name) {
        super(fragment, name);
    }
}
