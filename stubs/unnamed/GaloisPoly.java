// Stand-in for unnamed.GaloisPoly (ZXing's GenericGFPoly, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public class GaloisPoly {
    public final GaloisField field;
    /** Highest power first, leading zeros stripped. */
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        this.field = field;
        int n = coefficients.length;
        if (n > 1 && coefficients[0] == 0) {
            int first = 1;
            while (first < n && coefficients[first] == 0) {
                first++;
            }
            coefficients = first == n ? new int[] {0} : java.util.Arrays.copyOfRange(coefficients, first, n);
        }
        this.coefficients = coefficients;
    }

    public int degree() {
        return coefficients.length - 1;
    }

    /** Sum (and difference: addition is XOR in the field). */
    public GaloisPoly addOrSubtract(GaloisPoly other) {
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        int[] small = coefficients;
        int[] large = other.coefficients;
        if (small.length > large.length) {
            int[] t = small;
            small = large;
            large = t;
        }
        int[] sum = new int[large.length];
        int diff = large.length - small.length;
        System.arraycopy(large, 0, sum, 0, diff);
        for (int i = diff; i < large.length; i++) {
            sum[i] = small[i - diff] ^ large[i];
        }
        return new GaloisPoly(field, sum);
    }
}
