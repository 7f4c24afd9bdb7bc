package unnamed;

/**
 * Function named {@code getBooleanFromDict}, returning a boolean from a dictionary.
 */
public final class GetBooleanFromDictFunction extends DictGetterFunction {

    public static final String NAME = "getBooleanFromDict";

    /**
     * Shared instance built with 3 passed to the superclass; getFunctionName always returns NAME.
     */
    public static final GetBooleanFromDictFunction INSTANCE = new GetBooleanFromDictFunction(3);

    @Override
    public final String getFunctionName() {
        return NAME;
    }

    public GetBooleanFromDictFunction(int numArgs) {
        super(numArgs);
    }
}
