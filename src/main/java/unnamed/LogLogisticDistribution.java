/*
 * Piecewise rational curve on x, split at scale, with shape setting how sharply it bends; apply
 * and derivative use the same split and formulas, so a change to one needs the same change in the
 * other.
 */
package unnamed;

public final class LogLogisticDistribution extends SemaphoreState {

    public double shape;
    public double scale;

    @Override
    public final double apply(double x) {
        double c = this.scale;
        double s = this.shape;
        // Both branches give c at x = c, and the curve runs from 0 at x = 0 to 1 at x = 1; with
        // shape 1 the first branch reduces to x. Example: c = 0.5, s = 2, x = 0.25 gives 0.125 /
        // 0.75 ≈ 0.167.
        if (x < c) {
            return (c * x) / (((c - x) * s) + x);
        } else {
            return 1.0 + ((x - 1.0) * (1.0 - c)) / ((1.0 - x) - ((c - x) * s));
        }
    }

    @Override
    public final double derivative(double x) {
        double c = this.scale;
        double s = this.shape;
        // At x = 0 the first branch gives s*c*c / (c*s)^2 = 1/s.
        if (x < c) {
            double denom = ((c - x) * s) + x;
            return (s * c * c) / (denom * denom);
        } else {
            double d = c - 1.0;
            double t = (((c - x) * -s) - x) + 1.0;
            return (d * s * d) / (t * t);
        }
    }
}
