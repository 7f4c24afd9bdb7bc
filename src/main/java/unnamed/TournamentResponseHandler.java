package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Turns the response of a tournament request into the caller's result; TournamentService's
 * requestWithHandler returns what it gives.
 */
public interface TournamentResponseHandler {
    Object handle(MessageMicro response);
}
