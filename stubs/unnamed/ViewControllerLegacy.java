// Stand-in for unnamed.ViewControllerLegacy, the bundled copy of androidx.core's WindowInsetsControllerCompat
// implementation for levels below 30 (package-private in the served androidx.core): only the members
// the bundled code uses: the view whose window it controls.
package unnamed;

import android.view.View;

public class ViewControllerLegacy {
    public View view;

    public ViewControllerLegacy(View view, int kind) {
        this.view = view;
    }
}
