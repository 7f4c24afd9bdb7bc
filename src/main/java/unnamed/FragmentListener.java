/*
 * Callback interface with one method that receives the attached Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentListener {

    void onFragmentAttached(Fragment fragment);
}
