package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * Rows of the lobby's horizontal tournaments list: the career tournaments (entry id 1) the
 * lobby's config accepts, each with its title. Keeps the lobby's tournament badge in step.
 */
public final class TournamentsAdapter extends ArrayAdapter<TournamentEntry> {
    /** Entry id of a career tournament row. */
    public static final int ENTRY_CAREER_TOURNAMENT = 1;

    public TournamentsConfig config;
    public ShellActivity activity;
    public Context context;
    public AppSettings sessionCache;
    public TournamentsObserver observer;
    public TournamentsFragmentHolder fragmentHolder;
    public AppService2 service;

    public final int rowLayout;

    public TournamentsAdapter(Context context, int rowLayout) {
        super(context, rowLayout);
        this.rowLayout = rowLayout;
        this.context = context;
    }

    /** A bound service is asked for the career tournaments, which reach the rows through the observer. */
    public final void setService(AppService2 service) {
        this.service = service;
        try {
            if (service != null) {
                service.getUserCareerService().requestCareerTournaments(observer);
            }
        } catch (RemoteException e) {
            Log.w("TournamentsAdapter", "Can't request the career tournaments", e);
        }
    }

    /** Adds the tournament's row, or replaces the row of the tournament with the same name. */
    public final void putTournament(ICareerTournamentData data) {
        if (data == null || data.getCareerData() == null) {
            return;
        }
        String name = data.getCareerData().name;
        for (int i = 0; i < getCount(); i++) {
            TournamentEntry entry = getItem(i);
            if (entry.data != null && entry.data.getCareerData() != null && name.equals(entry.data.getCareerData().name)) {
                entry.data = data;
                notifyDataSetChanged();
                return;
            }
        }
        TournamentEntry entry = new TournamentEntry(ENTRY_CAREER_TOURNAMENT, data);
        if (config == null || config.accepts(entry)) {
            add(entry);
            activity.onTournamentsLoaded(getCount());
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(rowLayout, parent, false);
        TournamentEntry entry = getItem(position);
        TextView title = (TextView) row.findViewById(R.id.title);
        if (title != null && entry.data != null && entry.data.getCareerData() != null) {
            title.setText(entry.data.getCareerData().title);
        }
        return row;
    }
}
