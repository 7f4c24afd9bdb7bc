package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * An item tied to a roster entry, with a value shown beside the entry's name. Setting either
 * tells the parent.
 */
public abstract class RosterItemBase {
    public final RosterItemParent parent;
    public IRosterEntry entry;
    public Object value;

    public RosterItemBase(RosterItemParent parent) {
        this.parent = parent;
    }

    public final void setEntry(IRosterEntry entry) {
        this.entry = entry;
        parent.onItemChanged(this);
    }

    public final void setValue(Object value) {
        this.value = value;
        parent.onItemChanged(this);
    }
}
