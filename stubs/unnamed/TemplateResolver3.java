// Stand-in for DivKit's template parser (not served), named by the bundled layout codecs only: only
// the members they call. Reads a template from JSON without a parent template.
package unnamed;

public interface TemplateResolver3 {
    Object parse(DecodeContext context, Object data);

    /** The same reading as parse. */
    default Object resolve(DecodeContext context, Object data) {
        return parse(context, data);
    }
}
