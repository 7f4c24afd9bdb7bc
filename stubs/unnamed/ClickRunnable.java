// Stand-in for the pending item click of the bundled HListView library (not served); only the
// bundled list fragment (SwitchRunnable2) calls it.
package unnamed;

public class ClickRunnable implements Runnable {
    @Override
    public void run() {
    }
}
