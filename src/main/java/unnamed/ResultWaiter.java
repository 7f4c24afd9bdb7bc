package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * A caller waiting for the reply of one table operation: the reply is stored in resultHolder[0]
 * and the holder is notified (Table.notifyResultWaiter).
 */
public final class ResultWaiter {
    public final Object[] resultHolder;
    public final Table table;
    public final TableEventType eventType;

    public ResultWaiter(Object[] resultHolder, Table table, TableEventType eventType) {
        this.resultHolder = resultHolder;
        this.table = table;
        this.eventType = eventType;
    }
}
