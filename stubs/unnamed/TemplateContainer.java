// Stand-in for a DivKit template container (renamed in the bundled library fragments): only the members the bundled code (ObjectHolder) calls.
package unnamed;

public class TemplateContainer {
}
