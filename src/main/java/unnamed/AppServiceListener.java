package unnamed;

/**
 * A fragment that wants the app service of its activity. It registers with the activity as a
 * ServiceListener (ViewUtils.registerAppService), and the binding reaches it as
 * onAppServiceConnected / onAppServiceDisconnected unless it overrides the ServiceListener
 * methods itself.
 */
public interface AppServiceListener extends ServiceListener {

    void onAppServiceConnected(AppService2 appService);

    void onAppServiceDisconnected();

    @Override
    default void onServiceBound(AppService2 service) {
        onAppServiceConnected(service);
    }

    @Override
    default void onServiceUnbound() {
        onAppServiceDisconnected();
    }
}
