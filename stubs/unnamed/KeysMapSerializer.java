// Stand-in for Crashlytics' serializable keys map of the user metadata (not served): only the
// fields the bundled library fragments (TaskDispatcher3) read. The pending write task, the marked
// map reference, the metadata store that owns it, and whether the keys are internal ones.
package unnamed;

public class KeysMapSerializer {
    public Object pendingTask;
    public Object keysMap;
    public Object owner;
    public boolean isInternal;
}
