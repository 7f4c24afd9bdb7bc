package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * The registration service (id 7): e-mail registration of new accounts and password reminders.
 * Answers come in a ResponseEnvelope: 1 a RegistrationReply, 2 a CaptchaResponseProto, 3 the
 * RegistrationReply to a password reminder.
 */
public final class RegistrationService extends AuthAwareComponent {

    public RegistrationService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    public static final Class<?>[] FIELD_TYPES = {null, RegistrationReply.class, CaptchaResponseProto.class,
            RegistrationReply.class};

    /** Method number of the password reminder (its answer comes in that envelope field). */
    public static final int REMIND_PASSWORD = 3;

    /** Asks the server to send a password reminder to the e-mail; blocks, so not on the main thread. */
    public RegistrationReply remindPassword(String email) throws RequestException {
        openLink();
        return call(REMIND_PASSWORD, new RemindPasswordRequest().setEmail(email), RegistrationReply.class);
    }

    /** Method number of the e-mail registration (its answer comes in envelope field 1). */
    public static final int REGISTER = 1;

    /** Sends a registration and waits for its reply; null when it could not be sent or none came. */
    public IOperationResult register(RegistrationRequest request) {
        try {
            openLink();
            return new IOperationResult(call(REGISTER, request, RegistrationReply.class));
        } catch (RequestException e) {
            return null;
        }
    }

    /**
     * Registration and reminders come before any login: the link to the configured server is
     * opened here, without logging in, when it is not up yet.
     */
    private void openLink() {
        ConnectionController controller = appService.connectionHelper;
        if (controller != null && !isConnected()) {
            controller.connect(IConnectionConfiguration.from(appService));
        }
    }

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
