package unnamed;

/**
 * Function named {@code getOptColorFromArray}, returning an optional color from an array.
 */
public final class GetOptColorFromArrayFunction extends ArrayGetterFunction {

    public static final String NAME = "getOptColorFromArray";

    /**
     * Shared instance built with 0 passed to the superclass; getFunctionName always returns NAME.
     */
    public static final GetOptColorFromArrayFunction INSTANCE = new GetOptColorFromArrayFunction(0);

    @Override
    public final String getFunctionName() {
        return NAME;
    }

    public GetOptColorFromArrayFunction(int numArgs) {
        super(numArgs);
    }
}
