// Stand-in for unnamed.StructureKinds (kotlinx-serialization's structure kinds), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

/** Kinds compare by identity; tag 25 names them by class (GeneralUtils). */
public final class StructureKinds extends GeneralUtils {
    public static final StructureKinds CLASS = new StructureKinds();
    public static final StructureKinds LIST = new StructureKinds();
    public static final StructureKinds MAP = new StructureKinds();

    private StructureKinds() {
        super(25);
    }
}
