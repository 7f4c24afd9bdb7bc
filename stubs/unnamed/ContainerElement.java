// Stand-in for unnamed.ContainerElement, DivKit's Div.Container, that only the bundled library
// fragments name (not served): only the members they call.
package unnamed;

public class ContainerElement implements DivNode {
}
