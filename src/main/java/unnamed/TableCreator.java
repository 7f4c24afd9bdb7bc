package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.entities.TPTable;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Creator of parceled tables. A table is parceled as its id only (TPTable.writeToParcel), so the
 * copy is a bare table with that id and no service.
 */
public final class TableCreator implements Parcelable.Creator<Table> {
    public final int kind;

    public TableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Table createFromParcel(Parcel in) {
        return new TPTable(in.readLong(), null, kind);
    }

    @Override
    public Table[] newArray(int size) {
        return new Table[size];
    }
}
