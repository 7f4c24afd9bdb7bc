package unnamed;

import java.util.Arrays;

/** A rating expressed as a percentage. */
public final class PercentageRating extends Rating {

  /** The rating in the range of [0, 100], or -1 if unrated. */
  public final float percent;

  /** Creates an unrated rating. */
  public PercentageRating() {
    // -1 lies outside [0, 100], so an unrated value can never match a real rating.
    percent = PERCENTAGE_UNSET;
  }

  /**
   * Creates a rating expressed as a percentage.
   *
   * @param percent The percentage as a float in the range of [0, 100].
   */
  public PercentageRating(float percent) {
    // Out-of-range values are rejected. NaN fails both comparisons, so it is rejected as well.
    ArgumentChecks.checkArgument("percent must be in the range of [0, 100]", percent >= 0f && percent <= 100f);
    this.percent = percent;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PercentageRating)) {
      return false;
    }
    PercentageRating other = (PercentageRating) obj;
    return percent == other.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }

  private static final int PERCENTAGE_UNSET = -1;
  /**
   * Bundle key, the base-36 form of 1, which is "1".
   */
  public static final String FIELD_PERCENT = Integer.toString(1, 36);

  public static final BundleCreator CREATOR = new BundleCreator(21);

}
