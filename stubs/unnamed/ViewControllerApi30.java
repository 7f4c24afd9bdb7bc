// Stand-in for unnamed.ViewControllerApi30, the bundled copy of androidx.core's WindowInsetsControllerCompat
// implementation for API 30 and above (package-private in the served androidx.core): only the members
// the bundled code uses: the view whose window it controls.
package unnamed;

import android.view.View;

public class ViewControllerApi30 {
    public View view;

    public ViewControllerApi30(View view, int kind) {
        this.view = view;
    }
}
