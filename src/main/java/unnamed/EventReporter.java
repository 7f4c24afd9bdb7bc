/*
 * Contract for reporting a numeric event with a string, flushing, and exposing a label.
 */
package unnamed;

public interface EventReporter {
    void reportEvent(long value, String s);
    void flush();
    String getLabel();
}
