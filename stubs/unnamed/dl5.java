// Stand-in for unnamed.dl5, DivKit's TemplateProvider.getOrThrow that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public final class dl5 {
    /** The template with the id, or an error naming the id when there is none. */
    public static he4 b(MultiModeDelegate provider, String templateId, org.json.JSONObject json) {
        he4 template = provider.get(templateId);
        if (template == null) throw new IllegalStateException("Template '" + templateId + "' is missing");
        return template;
    }
}
