package unnamed;

/**
 * Hooks for activities that want to act when the app service is bound or unbound. By default
 * nothing is done, so subclasses may call super.
 */
public interface ServiceCallbacks2 {

    default void onServiceBound2(AppService2 service) {
    }

    default void onServiceUnbound2() {
    }
}
