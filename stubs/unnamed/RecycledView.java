// Stand-in for unnamed.RecycledView (DivKit's recycled view record, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public class RecycledView {
    public final android.view.View view;

    public RecycledView(android.view.View view) {
        this.view = view;
    }
}
