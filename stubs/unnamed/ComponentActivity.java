// Stand-in for androidx.activity.ComponentActivity, whose synthetic accessor the served androidx
// lacks; only the bundled library fragments name (not served): only the members they call.
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public class ComponentActivity {
    public static void _access$addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
    }
}
