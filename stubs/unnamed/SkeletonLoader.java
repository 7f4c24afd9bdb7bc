// Stands in for spine-libgdx's SkeletonJson (the Spine runtime is not served). It reads only the
// animation names and lengths of a skeleton file (its "animations" object); bones, slots and
// attachments are the runtime's and are not read.
package unnamed;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class SkeletonLoader {
    public final Object atlas;
    public float scale = 1f;

    public SkeletonLoader(Object atlas) {
        this.atlas = atlas;
    }

    public SkeletonModel readSkeletonData(FileHandle file) {
        SkeletonModel model = new SkeletonModel();
        JsonValue animations = new JsonReader().parse(file).get("animations");
        if (animations != null) {
            for (JsonValue animation = animations.child; animation != null; animation = animation.next) {
                model.animations.add(new SkeletonAnimation(animation.name, lastTime(animation)));
            }
        }
        return model;
    }

    /** The latest key time under the animation's timelines: its length. */
    private static float lastTime(JsonValue value) {
        float max = value.has("time") ? value.getFloat("time", 0f) : 0f;
        for (JsonValue child = value.child; child != null; child = child.next) {
            if (child.isObject() || child.isArray()) {
                max = Math.max(max, lastTime(child));
            }
        }
        return max;
    }
}
