package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Makes the answer to a blocking request (AbstractServiceClient.invoke) into the caller's result;
 * called once with the response, or with null when none came.
 */
public interface Provider {
    Object parse(MessageMicro response);
}
