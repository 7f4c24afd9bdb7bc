// Stands in for spine-libgdx's AnimationState (the Spine runtime is not served): the tracks of
// queued animations, advanced by time and applied to a skeleton.
package unnamed;

import android.util.SparseArray;

public class RenderState {
    public final SessionState stateData;
    public float timeScale = 1f;
    public final SparseArray<AnimationTrack> tracks = new SparseArray<>();
    /** Events of the last changes; the stand-in keeps none. */
    public final EventQueue queue = new EventQueue();
    /** Told of each render operation (TaskRunnable kind 9). */
    public OperationListener listener;

    public interface OperationListener {
        void onOperation(Operation operation);
    }

    public RenderState(SessionState stateData) {
        this.stateData = stateData;
    }

    public AnimationTrack currentTrack(int index) {
        return tracks.get(index);
    }

    public AnimationTrack createTrack(SkeletonAnimation animation, boolean loop, AnimationTrack last) {
        AnimationTrack entry = new AnimationTrack();
        entry.animation = animation;
        entry.loop = loop;
        entry.end = animation.duration;
        return entry;
    }

    public void setCurrent(int index, AnimationTrack entry, boolean interrupt) {
        tracks.put(index, entry);
    }

    /** Advances every track; an entry whose delay has passed follows the one before it. */
    public void update(float delta) {
        delta *= timeScale;
        for (int i = 0; i < tracks.size(); i++) {
            AnimationTrack entry = tracks.valueAt(i);
            entry.trackTime += delta;
            AnimationTrack next = entry.next;
            if (next != null && entry.trackTime >= next.delay) {
                next.trackTime = entry.trackTime - next.delay;
                tracks.setValueAt(i, next);
            }
        }
    }

    /** Poses the skeleton at track 0's animation and time. */
    public void apply(DrawState skeleton) {
        AnimationTrack entry = tracks.get(0);
        if (entry != null) {
            skeleton.animation = entry.animation;
            float end = entry.end;
            skeleton.time = entry.loop && end > 0 ? entry.trackTime % end : Math.min(entry.trackTime, end);
        }
    }

    public static class EventQueue {
        public void drain() {
        }
    }
}
