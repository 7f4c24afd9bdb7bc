// Stands in for spine-libgdx's Animation (the Spine runtime is not served): a named animation of
// a skeleton and its length in seconds.
package unnamed;

public class SkeletonAnimation {
    public final String name;
    public float duration;

    public SkeletonAnimation(String name, float duration) {
        this.name = name;
        this.duration = duration;
    }
}
