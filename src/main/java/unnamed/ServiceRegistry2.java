package unnamed;

import android.util.SparseArray;

import com.renlano.client.android.app.AppService;

/**
 * The client services of an AppService, by service id: the id in each server message's envelope
 * picks the service that parses and handles it.
 */
public final class ServiceRegistry2 {

    public final AppService owner;
    public final SparseArray<ProfileServiceHost> services = new SparseArray<>();

    public ServiceRegistry2(AppService owner) {
        this.owner = owner;
    }

    /** Adds a service under its id and initialises it. */
    public void register(ProfileServiceHost service) {
        services.put(service.serviceId, service);
        service.onInit();
    }

    public ProfileServiceHost get(int serviceId) {
        return services.get(serviceId);
    }

    public ProfileServiceHost getService(int serviceId) {
        return services.get(serviceId);
    }

    public ProfileServiceHost lookup(int serviceId) {
        return services.get(serviceId);
    }
}
