/*
 * toString gives the entry's name, a space and value when an entry is set, otherwise value alone.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

public final class RosterEntryItem extends RosterItemBase {

    public RosterEntryItem(RosterItemParent parent) {
        super(parent);
    }

    @Override
    public final String toString() {
        IRosterEntry entry = this.entry;
        if (entry != null) {
            return entry.name + " " + value;
        }

        return String.valueOf(value);
    }
}
