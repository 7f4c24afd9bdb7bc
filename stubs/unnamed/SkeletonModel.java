// Stands in for spine-libgdx's SkeletonData (the Spine runtime is not served): the animations a
// skeleton file names.
package unnamed;

import java.util.ArrayList;

public class SkeletonModel {
    public final ArrayList<SkeletonAnimation> animations = new ArrayList<>();

    /** The animation of that name, null when the skeleton has none. */
    public SkeletonAnimation findAnimation(String name) {
        for (SkeletonAnimation animation : animations) {
            if (animation.name.equals(name)) {
                return animation;
            }
        }
        return null;
    }
}
