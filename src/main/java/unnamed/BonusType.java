package unnamed;

/**
 * Which bonus column of a range bonus the level bonuses table reads: 10 the four-hour bonus, 11
 * the daily bonus, anything else the CPA bonus.
 */
public final class BonusType {
    public final int value;

    public BonusType(int value) {
        this.value = value;
    }
}
