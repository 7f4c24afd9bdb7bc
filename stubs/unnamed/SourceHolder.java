// Stand-in for unnamed.SourceHolder (media3's MediaSourceList holder, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public class SourceHolder {
    public final Object uid = new Object();
    public final java.util.List<Object> activePeriodIds = new java.util.ArrayList<>();
    public int firstWindowIndex;
}
