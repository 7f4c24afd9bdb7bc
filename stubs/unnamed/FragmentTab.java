// Stand-in for the base class of the bundled library fragment FragmentKeyedTab (a library
// internal, not served; only FragmentKeyedTab uses it): a tab showing a fragment under a name.
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentTab {
    public final Fragment fragment;
    public final String name;

    public FragmentTab(Fragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }
}
