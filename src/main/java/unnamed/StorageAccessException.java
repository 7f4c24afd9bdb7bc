package unnamed;

/** A database access of the div storage failed. */
public final class StorageAccessException extends RuntimeException {
    public StorageAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
