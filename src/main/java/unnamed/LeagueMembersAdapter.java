/*
 * Holds its own copy of the league members and binds each one to a recycled row view. setItems
 * replaces the whole list and tells the list to redraw. getView fills in the rank, nick, points
 * and prize texts. The row whose member userId equals sessionId is drawn selected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the league members list (LeagueMember): place, nick, points and the prize of the
 * place. The session user's row is marked selected.
 */
public final class LeagueMembersAdapter extends BaseAdapter {
    public final Context context;
    public final long sessionId;
    public final int layoutId;
    public final ArrayList<LeagueMember> items = new ArrayList<>();
    public ImageService imageService;
    public Integer currentWeek;
    public Integer currentSeason;
    public LeagueDescription league;

    public LeagueMembersAdapter(Context context, long sessionId, int layoutId) {
        this.context = context;
        this.sessionId = sessionId;
        this.layoutId = layoutId;
    }

    /** The image service for the members' avatars; null once the service is unbound. */
    public final void setData(ImageService imageService) {
        this.imageService = imageService;
    }

    /**
     * Copies the members rather than keeping the caller's list, so later changes to that list
     * don't reach the rows; a null list just clears them.
     */
    public final void setItems(List<LeagueMember> members) {
        items.clear();
        if (members != null) {
            items.addAll(members);
        }
        notifyDataSetChanged();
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
        // Row ids are the members' userId values, which is also what getView compares with
        // sessionId.
        return items.get(position).userId;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // Inflates only when the list hands no recycled view; attachToRoot false lets parent
        // supply layout params without the row being added twice.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        LeagueMember member = items.get(position);
        // A place of 0 or less falls back to the 1-based position: the third row with place 0
        // shows "3".
        ViewUtils.setChildText(view, R.id.rank, String.valueOf(member.place > 0 ? member.place : position + 1));
        ViewUtils.setChildText(view, R.id.name, member.nick);
        ViewUtils.setChildText(view, R.id.info, StringUtils.formatNumber(context, 3, member.points));
        // A prize of 0 or less sets an empty text, so a recycled row never keeps the previous
        // member's prize.
        ViewUtils.setChildText(view, R.id.prize, member.prize > 0 ? StringUtils.formatMoney(context, 3, member.prize) : "");
        // Set on every bind, true or false, so a recycled row drops an old highlight.
        view.setSelected(member.userId == sessionId);
        return view;
    }
}
