package unnamed;

/**
 * A view whose aspect ratio can be set.
 */
public interface AspectRatioView {
    /**
     * Sets the desired aspect ratio for this View
     *
     * @param aspectRatioWidth The aspect ratio of the View
     */
    void setAspectRatio(float aspectRatioWidth);
}
