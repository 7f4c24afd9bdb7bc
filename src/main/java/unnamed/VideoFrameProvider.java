/*
 * Declares a video frame source with a prepare and release lifecycle, state checks, the current
 * Frame, and its type, format and size.
 */
package unnamed;

public interface VideoFrameProvider {
    boolean isEnded();
    boolean isValid();
    boolean isReady();
    Frame getCurrentFrame();
    void prepare();
    void release();
    int getType();
    int getFormat();
    int getWidth();
    int getHeight();
}
