// Stand-in for unnamed.sj4, a RecyclerView adapter of the bundled library that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public abstract class sj4 extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
}
