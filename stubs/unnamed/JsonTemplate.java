// Stand-in for unnamed.JsonTemplate, DivKit's JSON template type (the bundled fragments' name; not
// served). The fragments also call it EntityTemplate (TemplateAliases.kt); nothing calls a member.
package unnamed;

public interface JsonTemplate {
}
