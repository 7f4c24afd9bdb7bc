// Stand-in for unnamed.MiddleOutTrimmer (Crashlytics' middle-out trimming strategy, renamed in the
// bundled library fragments): only the members the bundled code calls.
package unnamed;

public class MiddleOutTrimmer implements StackTraceTrimmer {
    public final int maxFrames;

    public MiddleOutTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    /** Keeps the first and last halves of maxFrames, dropping the middle. */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] trace) {
        if (trace.length <= maxFrames) {
            return trace;
        }
        int head = maxFrames / 2;
        int tail = maxFrames - head;
        StackTraceElement[] out = new StackTraceElement[maxFrames];
        System.arraycopy(trace, 0, out, 0, head);
        System.arraycopy(trace, trace.length - tail, out, head, tail);
        return out;
    }
}
