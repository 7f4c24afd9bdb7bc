// Stand-in for unnamed.ThresholdConfig, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class ThresholdConfig {
    public ThresholdConfig(int a0, float a1, boolean a2) {
    }

    public ThresholdConfig() {
    }
}
