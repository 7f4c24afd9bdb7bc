// Stand-in for unnamed.StackTraceTrimmer (Crashlytics' stack trace trimming strategy, renamed in
// the bundled library fragments): only the members the bundled code calls.
package unnamed;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] trace);
}
