/*
 * Vertical placement options; ordinal order is TOP, CENTER, BOTTOM.
 */
package unnamed;

public enum VerticalAlignment {
    TOP, CENTER, BOTTOM
}
