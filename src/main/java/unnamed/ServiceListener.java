package unnamed;

/**
 * Told when the app service is bound and when it is lost.
 */
public interface ServiceListener {

    void onServiceBound(AppService2 service);

    void onServiceUnbound();
}
