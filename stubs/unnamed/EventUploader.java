// Stand-in for unnamed.EventUploader (a transport library's uploader, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class EventUploader {
    public Object eventStore;
    public Object metricsStore;
}
