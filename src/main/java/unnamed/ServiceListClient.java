package unnamed;

import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.util.ArrayList;
import java.util.List;

/**
 * The service list service (id 1): after login it asks the server which services this session may
 * use. The ids of the hosted services go out in an IntListRequest; the answer's first value is the
 * server's protocol version, the rest are the available services.
 */
public final class ServiceListClient extends ProfileServiceHost {

    public ArrayList connectionListeners;
    public ArrayList stateListeners;
    /** The service ids the server offers this session. */
    public final ArrayList<Integer> availableServices = new ArrayList<>();
    /** The server's protocol version, 0 until the list came. */
    public volatile int version;

    public ServiceListClient(AppService appService, int serviceId, String name) {
        super(appService, serviceId, name);
    }

    /** Asks for the available services; false when no list came. */
    public boolean requestServiceList() {
        IntListRequest request = new IntListRequest(1);
        request.values = new ArrayList<>();
        ServiceRegistry2 registry = appService.serviceRegistry;
        for (int i = 0; i < registry.services.size(); i++) {
            request.values.add(registry.services.keyAt(i));
        }
        IntListRequest response;
        try {
            response = (IntListRequest) sendRequest(request, IntListRequest.class);
        } catch (RequestException e) {
            return false;
        }
        if (response == null) {
            return false;
        }
        List<Integer> values = response.values;
        version = values.isEmpty() ? 0 : values.get(0);
        synchronized (availableServices) {
            availableServices.clear();
            if (values.size() > 1) {
                availableServices.addAll(values.subList(1, values.size()));
            }
        }
        Log.d(serviceName, "available services: " + response.values);
        return true;
    }

    public boolean isServiceAvailable(int serviceId) {
        synchronized (availableServices) {
            return availableServices.contains(serviceId);
        }
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new IntListRequest(1).mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        deliverResponse(message);
        return true;
    }

    @Override
    public void onConnectionClosed() {
        synchronized (availableServices) {
            availableServices.clear();
        }
    }
}
