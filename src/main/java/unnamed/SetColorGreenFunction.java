/*
 * Wraps the SET_GREEN color function as an action named setColorGreen; GREEN is a shared,
 * ready-made instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SetColorGreenFunction extends FunctionAction {
    public static final SetColorGreenFunction GREEN = new SetColorGreenFunction(
            ColorFunctions.SET_GREEN
    );
    public static final String NAME = "setColorGreen";

    public SetColorGreenFunction(Function2 paletteDelegate) {
        super(paletteDelegate);
    }

    @Override
    public String getName() {
      return NAME;
    }
}
