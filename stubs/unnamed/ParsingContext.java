// Stand-in for DivKit's parsing environment (renamed in the bundled library fragments): only the members the bundled code (ObjectHolder) calls.
package unnamed;

public interface ParsingContext {
    TemplateSource getTemplates();

    ParsingLogger getLogger();
}
