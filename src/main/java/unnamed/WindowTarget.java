package unnamed;

/**
 * Values of a link's target window attribute.
 */
public enum WindowTarget {

    SELF("_self"),

    BLANK("_blank");

    /**
     * This holds the attribute text for each target, e.g. "_blank" for BLANK.
     */
    public final String value;

    WindowTarget(String value) {
        this.value = value;
    }

}
