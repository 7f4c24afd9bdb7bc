/*
 * Mutable int rectangle; width is right minus left, height bottom minus top.
 */
package unnamed;

public final class IntRect {
    public int left, right, top, bottom;


    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }
}
