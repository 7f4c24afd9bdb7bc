// Stand-in for unnamed.ComponentConfig (DivKit's configuration, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public class ComponentConfig {
}
