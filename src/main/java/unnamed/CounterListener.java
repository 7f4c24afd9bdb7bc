package unnamed;

/** Told each share of an amount that an animation counts up (VisibilityHelper.animateChipsTransfer). */
public interface CounterListener {
    void onCounterIncrement(long amount);
}
