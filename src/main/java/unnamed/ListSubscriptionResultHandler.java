package unnamed;

import com.google.protobuf.micro.MessageMicro;

/** Answers whether a tournament list subscription succeeded (Boolean), from its status. */
public final class ListSubscriptionResultHandler implements TournamentResponseHandler {
    /** Request code of the subscription, kept for the service's log. */
    public final int requestCode;

    public ListSubscriptionResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final Object handle(MessageMicro message) {
        SubscribeTournamentListResponse response = (SubscribeTournamentListResponse) message;
        return Boolean.valueOf(response != null && TournamentService.isSuccess(response.status));
    }
}
