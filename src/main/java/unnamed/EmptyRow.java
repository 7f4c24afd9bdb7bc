package unnamed;

/** A row that pads a list to its full length; shown blank. */
public final class EmptyRow {
}
