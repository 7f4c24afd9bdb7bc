// Stand-in for unnamed.TextViewHelper, androidx.appcompat's text view helper that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView view) {
    }
}
