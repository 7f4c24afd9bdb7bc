package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/** Brings a tables list the game service loaded to the screen that asked for it. */
public final class TableListCallback {

    /** The screen showing the list. */
    public interface Owner {
        boolean isStarted();

        void setTables(Table[] tables);
    }

    public final Owner owner;

    public TableListCallback(Owner owner) {
        this.owner = owner;
    }
}
