// Stand-in for unnamed.RendererHolder, a library internal that only the bundled library fragments
// (TaskRunnable3) name (not served): the renderer's presenter, only the members they use.
package unnamed;

public class RendererHolder {
    /** Owns the renderer. */
    public static class Presenter {
        public Renderer renderer;
    }

    public final Presenter presenter = new Presenter();
}
