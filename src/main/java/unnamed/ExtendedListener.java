package unnamed;

/**
 * Adds no members of its own. Any implementer is also a co5.
 */
public interface ExtendedListener extends co5 {

}
