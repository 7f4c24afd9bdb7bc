package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

/**
 * The chats screen's strip of open chats (ChatContact items): name and unread count, the selected
 * one marked. The host is told whenever the items change.
 */
public final class RosterAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final ArrayList<ChatContact> items = new ArrayList<>();
    public ContactSelectionListener contactSelectionListener;
    public RosterListenerAdapter rosterListener;
    public ClickListenerHost clickListenerHost;
    /** Told when the shown chat changes: a Runnable runs, a ResultListener gets the chat. */
    public Object listener;
    /** The chat shown, null when none. */
    public ChatContact selectedItem;

    public RosterAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** Adds the contact unless listed; returns its position. */
    public final int addItem(ChatContact contact) {
        int index = items.indexOf(contact);
        if (index < 0) {
            items.add(contact);
            index = items.size() - 1;
            notifyDataSetChanged();
        }
        return index;
    }

    public final void removeItem(ChatContact contact) {
        int index = items.indexOf(contact);
        if (index >= 0) {
            items.remove(index);
            if (contact.equals(selectedItem)) {
                select(items.isEmpty() ? null : items.get(Math.min(index, items.size() - 1)));
            }
            notifyDataSetChanged();
        }
    }

    /** Marks the item at position selected; -1 (not listed) keeps the current selection. */
    public final void selectItem(int position) {
        if ((position >= 0) && (position < items.size()) && !items.get(position).equals(selectedItem)) {
            select(items.get(position));
            notifyDataSetChanged();
        }
    }

    private void select(ChatContact contact) {
        selectedItem = contact;
        if (listener instanceof DialogBuilder.ResultListener) {
            ((DialogBuilder.ResultListener) listener).onResult(contact);
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (clickListenerHost != null) {
            clickListenerHost.onItemsChanged();
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ChatContact contact = items.get(position);
        ViewUtils.setText(view, R.id.name, contact.name != null ? contact.name : contact.jid);
        ViewUtils.setText(view, R.id.unreadMessages, contact.unreadCount > 0 ? String.valueOf(contact.unreadCount) : "");
        view.setSelected(contact.equals(selectedItem));
        return view;
    }
}
