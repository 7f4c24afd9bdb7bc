// Stands in for spine-libgdx's TrackEntry (the Spine runtime is not served): an animation queued
// on a track, its loop and times, and the entry after it.
package unnamed;

public class AnimationTrack {
    public SkeletonAnimation animation;
    public boolean loop;
    public AnimationTrack next;
    public float delay;
    public float trackTime;
    /** The end of one pass of the animation (its duration). */
    public float end;
}
