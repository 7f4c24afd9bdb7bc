// Stand-in for unnamed.BarcodeMatrix, the bundled barcode library's bit matrix (a zxing copy, not
// on the class path): a width x height grid of dark modules.
package unnamed;

public class BarcodeMatrix {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public BarcodeMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }
}
