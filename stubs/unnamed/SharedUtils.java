// Stand-in for unnamed.SharedUtils, DivKit / media3 util helpers that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SharedUtils {
    /** Fails parsing when the condition does not hold. */
    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static List<ScopedRef> containerChildren(ContainerElement e, ElementScope scope) {
        return Collections.emptyList();
    }

    public static List<ScopedRef> groupChildren(GroupElement e, ElementScope scope) {
        return Collections.emptyList();
    }

    public static List<ElementRef> listItems(ListElement e) {
        return Collections.emptyList();
    }

    public static List<ScopedRef> sectionChildren(SectionElement e, ElementScope scope) {
        return Collections.emptyList();
    }
}
