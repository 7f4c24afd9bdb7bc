/*
 * Plain enum of three ownership cases, with no fields or behavior.
 */
package unnamed;

public enum OwnershipType {
    MINE,
    NOT_MINE,
    SYSTEM
}
