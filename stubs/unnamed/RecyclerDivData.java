// Stand-in for DivKit's gallery data (Yandex DivKit, not served; renamed in the bundled code): its
// orientation, resolved with a VariableScope. Only the bundled library fragments use it.
package unnamed;

public class RecyclerDivData {
    public OrientationValue orientation = new OrientationValue();

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /** The orientation expression; get(resolver) resolves it (vertical here). */
    public static class OrientationValue {
        public Orientation get(VariableScope resolver) {
            return Orientation.VERTICAL;
        }
    }
}
