/*
 * Mutable holder for three text fields and one integer value, with no behaviour.
 */
package unnamed;

public final class ItemInfo {
    public String title;
    public String subtitle;
    public String description;
    public int value;
}
