package unnamed;

/** Told by an AbstractImageServiceView each time it shows a newly loaded image. */
public interface DrawableUpdateCallback {

    void updateDrawableScale();
}
