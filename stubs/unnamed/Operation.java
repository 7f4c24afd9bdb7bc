// Stand-in for unnamed.Operation, a library internal that only the bundled library fragments name
// (not served): only the members they call. One render operation.
package unnamed;

public class Operation {

}
