// Stand-in for unnamed.TemplateSource (DivKit's template provider, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public interface TemplateSource {
}
