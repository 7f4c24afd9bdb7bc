// Stand-in for unnamed.TemplateEnvironment (DivKit's parsing environment, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public interface TemplateEnvironment {
    TemplateSource getTemplates();

    ErrorLogger getLogger();
}
