package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Receives the server's response to a request.
 */
public interface ResponseListener {

    void onResponse(MessageMicro response);
}
