/*
 * Contract for a source that reports readiness, raises errors, reads data into a buffer and skips
 * to a position.
 */
package unnamed;

public interface SampleSource {
   boolean isReady();

   void maybeThrowError();

   int readData(EditTextConfig config, InputBuffer buffer, int flags);

   int skipData(long position);
}
