// Stands in for libGDX's AndroidInput (gdx-backend-android is not served): the view whose input
// it would read; the app's scenes take no input.
package unnamed;

import android.view.View;

public class AndroidInput {
    public final View view;

    public AndroidInput(View view) {
        this.view = view;
    }
}
