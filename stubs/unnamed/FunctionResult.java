// Stand-in for unnamed.FunctionResult, a DivKit function result that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class FunctionResult {
}
