package unnamed;

/**
 * Makes the div storage's database helper; the storage names it as its source of helpers (it
 * builds its own DatabaseOpenHelper).
 */
public interface OpenHelperProvider {
}
