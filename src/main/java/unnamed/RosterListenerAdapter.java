/*
 * Roster listener that refreshes a list adapter when an entry is added, removed, moved or changed,
 * without using the entry itself. kind picks the cast applied to target: 0 treats it as a
 * RosterAdapter, any other value as a ContactsAdapter. The adapter passed in must match kind, or
 * the cast throws ClassCastException. Every callback makes the same notifyDataSetChanged call, so
 * the list rebuilds from the adapter's own data.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.renlano.client.android.services.messaging.IRosterEntry;

public final class RosterListenerAdapter extends BaseRosterListener {
    /**
     * 0 means a RosterAdapter target; 1 and every other value mean a ContactsAdapter.
     */
    public final int kind;
    public final BaseAdapter target;

    public RosterListenerAdapter(BaseAdapter adapterHolder, int kind) {
        this.kind = kind;
        this.target = adapterHolder;
    }

    @Override
    public final void onRosterEntryAdded(IRosterEntry entry) {
        switch (kind) {
            case 0:
                ((RosterAdapter) target).notifyDataSetChanged();
                break;
            case 1:
                ((ContactsAdapter) target).notifyDataSetChanged();
                break;
            default:
                ((ContactsAdapter) target).notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onRosterEntryRemoved(IRosterEntry entry) {
        switch (kind) {
            case 0:
                ((RosterAdapter) target).notifyDataSetChanged();
                break;
            case 1:
                ((ContactsAdapter) target).notifyDataSetChanged();
                break;
            default:
                ((ContactsAdapter) target).notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onRosterEntryMoved(int oldPosition, IRosterEntry entry) {
        // oldPosition is unused, because a full refresh also covers a move.
        switch (kind) {
            case 0:
                ((RosterAdapter) target).notifyDataSetChanged();
                break;
            case 1:
                ((ContactsAdapter) target).notifyDataSetChanged();
                break;
            default:
                ((ContactsAdapter) target).notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void onRosterEntryChanged(IRosterEntry entry) {
        switch (kind) {
            case 0:
                ((RosterAdapter) target).notifyDataSetChanged();
                break;
            case 1:
                ((ContactsAdapter) target).notifyDataSetChanged();
                break;
            default:
                ((ContactsAdapter) target).notifyDataSetChanged();
                break;
        }
    }
}
