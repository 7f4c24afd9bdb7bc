/*
 * Keeps the users a list shows, each identified by the user id in its PlayerData message, and
 * makes their rows. Every change of the items goes through changed(), which refreshes the view and
 * tells the listener. add replaces any entry of the same user, so the new entry goes to the end
 * and a user appears at most once. getView reuses or inflates a row, sets the nick and asks the
 * image service for the avatar, passing a callback that refreshes the whole list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Rows of users (IPlayerInfo) with avatar and nick, as the spectators list shows them. The
 * avatar comes from the image service; a row asks again once it is loaded. The listener hears of
 * every change of the items.
 */
public final class PlayersListAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final int mode;
    public final ArrayList<IPlayerInfo> items = new ArrayList<>();
    public ImageService imageService;
    public ClickListenerHost listener;

    public PlayersListAdapter(Context context, int layoutId, int mode) {
        this.context = context;
        this.layoutId = layoutId;
        this.mode = mode;
    }

    /**
     * The item's message must be a PlayerData; any other message type throws ClassCastException.
     */
    private static long userIdOf(IPlayerInfo info) {
        return ((PlayerData) info.message).userId;
    }

    public final void setItems(Collection<IPlayerInfo> players) {
        items.clear();
        items.addAll(players);
        changed();
    }

    public final void add(IPlayerInfo player) {
        // Removing first keeps one entry per user; remove also calls changed(), so a listener
        // hears of each add twice.
        remove(player);
        items.add(player);
        changed();
    }

    public final void remove(IPlayerInfo player) {
        long userId = userIdOf(player);
        // Walks backwards so that removing an item doesn't shift the indexes still to be checked;
        // every entry with the user id goes.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (userIdOf(items.get(i)) == userId) {
                items.remove(i);
            }
        }
        changed();
    }

    private void changed() {
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemsChanged();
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
        // The user id serves as a stable item id.
        return userIdOf(items.get(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false);
        PlayerData player = (PlayerData) items.get(position).message;
        ((TextView) row.findViewById(R.id.nick)).setText(player.nick);
        ImageView avatar = (ImageView) row.findViewById(R.id.avatar);
        Bitmap bitmap = null;
        if (imageService != null) {
            try {
                // Called again once the avatar is loaded, so the row shows it then.
                bitmap = imageService.getAvatar(player.userId, new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            } catch (RemoteException e) {
            }
        }
        if (bitmap != null) {
            avatar.setImageBitmap(bitmap);
        } else {
            avatar.setImageResource(R.drawable.avatar_placeholder);
        }
        return row;
    }
}
