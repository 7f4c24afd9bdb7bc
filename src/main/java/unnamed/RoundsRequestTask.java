package unnamed;

import android.util.Log;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;

/**
 * Asks the server for the rounds of a composite tournament and hands them to the registry, which
 * caches them and tells the key's listeners. A failed request leaves the rounds unknown, so the
 * next subscription asks again.
 */
public final class RoundsRequestTask implements Runnable {
    /** Request code the service logs the task with. */
    public final int requestCode;
    public final CompositeRoundsRegistry registry;
    public final String key;

    public RoundsRequestTask(int requestCode, CompositeRoundsRegistry registry, String key) {
        this.requestCode = requestCode;
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void run() {
        CompositeRoundsRequest roundsRequest = new CompositeRoundsRequest();
        roundsRequest.hasName = true;
        roundsRequest.name = key;
        TournamentRequest request = new TournamentRequest();
        request.hasCompositeRounds = true;
        request.compositeRounds = roundsRequest;
        try {
            CompositeRoundsResponse response = (CompositeRoundsResponse) ((TournamentService) registry.service).request(request, CompositeRoundsResponse.class);
            if (response != null && TournamentService.isSuccess(response.status)) {
                ArrayList<ITournamentInfo> rounds = new ArrayList<>(response.rounds.size());
                for (TournamentDetails round : response.rounds) {
                    rounds.add(new ITournamentInfo(round));
                }
                registry.onRoundsReceived(key, rounds);
                return;
            }
        } catch (RequestException e) {
            // reported below
        }
        Log.w("RoundsRequestTask", "Can't request rounds of composite tournament " + key + " (request " + requestCode + ")");
    }
}
