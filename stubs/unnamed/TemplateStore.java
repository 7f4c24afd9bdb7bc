// Stand-in for unnamed.TemplateStore (DivKit's in-memory template store, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public class TemplateStore implements TemplateSource {
}
