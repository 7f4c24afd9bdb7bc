// Stands in for spine-libgdx's Skeleton (the Spine runtime is not served): the posed skeleton of
// a skeleton data, with the animation time it is posed at.
package unnamed;

public class DrawState {
    public final SkeletonModel data;
    public SkeletonAnimation animation;
    public float time;

    public DrawState(SkeletonModel data) {
        this.data = data;
    }

    /** Bones are the runtime's; the stand-in has no world transforms to compute. */
    public void updateWorldTransform() {
    }
}
