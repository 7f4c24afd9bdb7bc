package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each event of the tournament service to its handlers in the order they were added; the
 * first that takes the event ends the dispatch.
 */
public final class TournamentEventDispatcher {
    public final TournamentService service;
    public final CopyOnWriteArrayList<TournamentEventHandler> handlers = new CopyOnWriteArrayList<>();

    public TournamentEventDispatcher(TournamentService service) {
        this.service = service;
    }

    public final void addHandler(TournamentEventHandler handler) {
        handlers.addIfAbsent(handler);
    }

    public final void dispatch(MessageMicro event) {
        for (TournamentEventHandler handler : handlers) {
            if (handler.handleEvent(event)) {
                return;
            }
        }
        Log.d(service.serviceName, "Unhandled tournament event " + event.getClass().getSimpleName());
    }
}
