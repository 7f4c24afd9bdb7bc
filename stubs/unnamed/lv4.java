// Stand-in for unnamed.lv4, an obfuscated library interface that only the bundled library fragments name (not served): only
// the members they call. Which of MultiModeDelegate's methods it declares
// cannot be told (nothing else names it), so it declares none.
package unnamed;

public interface lv4 {
}
