package unnamed;

/** Helpers of the league screens. */
public final class LeagueUtils {
    private LeagueUtils() {
    }

    /** A league answer is usable when it carries a status with the success code (0). */
    public static boolean isValidResponse(OperationStatus status) {
        return status != null && status.code == 0;
    }
}
