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

    /** The table's places: its details list every seat, taken or not. */
    public final int getPlacesCount() {
        return info != null ? ((TableDetails) info.message).seats.size() : 0;
    }

    /** The table's name from its details; its id until they came. */
    public final String getName() {
        return info != null ? ((TableDetails) info.message).name : "#" + tableId;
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
