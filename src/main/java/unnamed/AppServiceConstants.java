package unnamed;

/**
 * Identity of the app service's binder interface.
 */
public final class AppServiceConstants {

    public static final String DESCRIPTOR = "com.renlano.client.android.services.aidl.IAppService";

    /** Code of the interface, derived from its descriptor. */
    public static final int code = DESCRIPTOR.hashCode();

    private AppServiceConstants() {
    }
}
