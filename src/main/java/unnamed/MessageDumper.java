package unnamed;

import com.google.protobuf.micro.MessageMicro;

/** Text of a protocol message for the logs: its type and its fields. */
public final class MessageDumper {

    public static String dump(MessageMicro message) {
        return message == null ? "null" : message.getClass().getSimpleName() + " {" + message + "}";
    }

    private MessageDumper() {
    }
}
