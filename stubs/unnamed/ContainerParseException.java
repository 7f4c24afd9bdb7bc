// Stand-in for unnamed.ContainerParseException, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class ContainerParseException extends RuntimeException {
    public static java.lang.Throwable malformed(java.lang.String a0, Object a1) {
        return null;
    }
}
