// Stand-in for a bundled library's configuration type (a library internal, not served): only named
// as a constructor parameter by the bundled library fragments.
package unnamed;

public class ConfigBlock {
}
