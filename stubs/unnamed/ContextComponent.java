// Stand-in for unnamed.ContextComponent (DivKit's context component, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public class ContextComponent {
    public final android.content.Context context;
    public final ComponentConfig config;

    public ContextComponent(android.content.Context context, ComponentConfig config) {
        this.context = context;
        this.config = config;
    }
}
