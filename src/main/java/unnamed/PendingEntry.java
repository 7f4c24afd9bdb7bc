package unnamed;

/** One entry to retry with the chips sending in progress (SendChipsManager). */
public final class PendingEntry {
    public final Object entry;

    public PendingEntry(Object entry) {
        this.entry = entry;
    }
}
