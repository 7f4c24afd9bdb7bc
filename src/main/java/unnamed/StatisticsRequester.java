package unnamed;

/**
 * Statistics requests of the PlayerStatisticsService it was created for.
 */
public final class StatisticsRequester {
    public PlayerStatisticsService service;
}
