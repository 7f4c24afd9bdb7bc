package unnamed;

/**
 * Receives the errors found while evaluating layout expressions, which are not thrown.
 */
public interface ErrorLogger {

    void logError(Exception error);
}
