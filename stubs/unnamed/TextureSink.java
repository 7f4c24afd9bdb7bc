// Stands in for spine-libgdx's SkeletonRenderer (the Spine runtime is not served): the region
// attachments it would draw are the runtime's, so it draws nothing.
package unnamed;

public class TextureSink {
    /** Premultiplied alpha as the renderer's flag. */
    public boolean finished;

    /** The list that the bundled Div view's task (TaskRunnable4 kind 25) clears. */
    public Object owner;

    public TextureSink(byte flags, int unused) {
    }

    public void draw(PolygonBatch batch, DrawState skeleton) {
    }
}
