package unnamed;

/**
 * A bet split into chips (GeneralUtils.decomposeValue): counts[i] chips of the i-th denomination,
 * chipCount chips in all.
 */
public final class ChipBreakdown {
    public int[] counts;
    public int chipCount;

    /** kind and flag: the shape decomposeValue asks for (12, false); this holder has one shape. */
    public ChipBreakdown(int kind, boolean flag) {
    }
}
