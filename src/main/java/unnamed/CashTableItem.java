package unnamed;

import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.HashSet;

/**
 * One table of the cash tables list as the table events tell it: its info, the places taken,
 * whether a party is being played, and its owner's nick (private tables).
 */
public final class CashTableItem {
    public final long tableId;
    public ITableInfo info;
    public final HashSet<Integer> busyPlaces = new HashSet<>();
    public boolean playing;
    public String owner;

    public CashTableItem(long tableId, ITableInfo info) {
        this.tableId = tableId;
        this.info = info;
    }

    public final int getPlacesCount() {
        return info != null ? ((TableInfoMessage) info.message).placesCount : 0;
    }

    public final boolean isFull() {
        int places = getPlacesCount();
        return places > 0 && busyPlaces.size() >= places;
    }

    public final boolean isEmpty() {
        return busyPlaces.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CashTableItem && ((CashTableItem) o).tableId == tableId;
    }

    @Override
    public int hashCode() {
        return (int) (tableId ^ (tableId >>> 32));
    }
}
