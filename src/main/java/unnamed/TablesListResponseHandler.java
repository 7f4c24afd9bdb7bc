package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Makes the answer to a tables list subscription (TableGameServiceStub, transaction 1) into its
 * result: once the server answered, the caller's callback joins the tables list listeners
 * (GameTableService.eventListeners) and gets the TABLE_LIST_* events; true means subscribed.
 */
public final class TablesListResponseHandler implements Provider {
    public TableGameServiceStub service;
    public TableEventsCallback listener;

    @Override
    public final Object parse(MessageMicro response) {
        if (!(response instanceof TablesListSubscribeResponse) || listener == null) {
            return Boolean.FALSE;
        }
        TableEventListeners listeners = service.gameService.eventListeners;
        ((CopyOnWriteArraySet<TableEventsCallback>) listeners.listeners).add(listener);
        Log.d("tg3", "tables list listener added: " + listener);
        return Boolean.TRUE;
    }
}
