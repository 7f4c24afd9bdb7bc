// Stand-in for unnamed.FunctionProvider, a DivKit expression function provider that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.ArrayList;

public interface FunctionProvider {
    FunctionResult invokeNamed(String name, ArrayList<Object> args);

    FunctionResult invokeNamedAsync(String name, ArrayList<Object> args);

    boolean isEnabled();
}
