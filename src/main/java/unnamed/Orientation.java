/*
 * Two-value enum naming an axis: VERTICAL or HORIZONTAL.
 */
package unnamed;

public enum Orientation {
    VERTICAL,
    HORIZONTAL
}
