package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * The application update service (id 6): whether a newer version must be installed. Answers come
 * in a ResponseEnvelope; this client reads none of them yet.
 */
public final class AppUpdateService extends AuthAwareComponent {

    public AppUpdateService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    public static final Class<?>[] FIELD_TYPES = {null};

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new ResponseEnvelope(FIELD_TYPES).mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        MessageMicro answer = ((ResponseEnvelope) message).message;
        if (answer == null) {
            return false;
        }
        deliverResponse(answer);
        return true;
    }
}
