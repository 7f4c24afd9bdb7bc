package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * The registration service (id 7): e-mail registration of new accounts and password reminders.
 * Answers come in a ResponseEnvelope: 1 a RegistrationReply, 2 a CaptchaResponseProto.
 */
public final class RegistrationService extends AuthAwareComponent {

    public RegistrationService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    public static final Class<?>[] FIELD_TYPES = {null, RegistrationReply.class, CaptchaResponseProto.class};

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
