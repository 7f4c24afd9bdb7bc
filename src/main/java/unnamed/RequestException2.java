/*
 * Checked exception that carries only an error message and no cause.
 */
package unnamed;

public final class RequestException2 extends Exception {
    public RequestException2(String error) {
        super(error);
    }
}
