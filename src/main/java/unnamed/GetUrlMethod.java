/*
 * Bridge method with id 17 that reports the name "getUrl" and is always active. One shared
 * INSTANCE is created when the class loads.
 */
package unnamed;

public final class GetUrlMethod extends BridgeMethod {
    public static final GetUrlMethod INSTANCE = new GetUrlMethod(17);
    public static final String METHOD_NAME;
    public static final boolean ACTIVE;

    static {
        METHOD_NAME = "getUrl";
        ACTIVE = true;
    }

    public GetUrlMethod(int id) {
        super(id);
    }

    @Override
    public final String getMethodName() {
        return METHOD_NAME;
    }

    @Override
    public final boolean isActiveFlag() {
        return ACTIVE;
    }
}
