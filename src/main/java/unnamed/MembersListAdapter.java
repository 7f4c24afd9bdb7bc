/*
 * List adapter whose getView inflates the given row layout only when no view is recycled, then
 * fills the row from the MemberItem at that position. sessionId is compared with each member's id
 * to set the row's selected state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

/**
 * Rows of the tournament members list (MemberItem): place, nick, stack and prize. The user's own
 * row (sessionId) is marked selected.
 */
public final class MembersListAdapter extends AdapterHolder {
    public final int layoutId;
    public long sessionId;

    public MembersListAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    /** Puts a column title into the list header. */
    public final void setupHeaderColumn(View header, int columnId, String title) {
        ViewUtils.setChildText(header, columnId, title);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is, and every cell is set again below so that values from
        // an earlier member do not stay on screen.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        MemberRecord member = ((MemberItem) getItem(position)).member;
        Context context = view.getContext();
        // Place and prize are shown only when positive, so a member with place 0 gets an empty
        // rank cell and prize 0 an empty prize cell.
        ViewUtils.setChildText(view, R.id.rank, member.place > 0 ? String.valueOf(member.place) : "");
        ViewUtils.setChildText(view, R.id.name, member.nick);
        ViewUtils.setChildText(view, R.id.stack, StringUtils.formatNumber(context, 3, member.chips));
        ViewUtils.setChildText(view, R.id.prize, member.prize > 0 ? StringUtils.formatMoney(context, 3, member.prize) : "");
        view.setSelected(member.id == sessionId);
        return view;
    }
}
