/*
 * Unchecked exception with two constructors, one of which takes an int code.
 */
package unnamed;

public final class GameServiceException extends RuntimeException {
    public GameServiceException() {

    }
    public GameServiceException(int code) {

    }
}
