/*
 * Declares three sign modes as plain constants with no fields or methods.
 */
package unnamed;

public enum NumberSignMode {
    DEFAULT,

    SIGNED,

    FIXED;
}
