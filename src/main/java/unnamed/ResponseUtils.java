package unnamed;

/**
 * Checks of the ErrorInfo result that server responses carry.
 */
public final class ResponseUtils {

    private ResponseUtils() {
    }

    /** A missing result counts as failure. */
    public static boolean isOk(ErrorInfo result) {
        return (result != null) && (result.code == ResultCode.OK);
    }
}
