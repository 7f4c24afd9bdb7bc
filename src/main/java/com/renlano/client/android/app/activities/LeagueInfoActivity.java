/*
 * Shows a league's member table and prize table, with a timer running to the league's end.
 * onCreate sets up the list and grid adapters and a progress indicator. Once the app service is
 * bound, the members adapter gets the image service, week and season, and the loader starts. The
 * loader fetches the first game kind's league, for the previous week when the screen was opened by
 * that week's action. onLoadFinished fills both tables, the title and the timer and scrolls to the
 * player's row, or shows a toast and closes on a bad response.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;
import com.renlano.client.android.views.TimerView;

import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.LeagueInfoData;
import unnamed.LeagueMember;
import unnamed.LeagueMembersAdapter;
import unnamed.LeagueMembersLoader;
import unnamed.PrizeTableAdapter;
import unnamed.LeagueUtils;
import unnamed.LoaderHelper;
import unnamed.ViewUtils;

public class LeagueInfoActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener {

    public LeagueMembersAdapter membersAdapter;
    public ListView membersList;
    public PrizeTableAdapter prizesAdapter;
    public TimerView leagueTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.league_info);

        findViewWithClick(R.id.btn_prev_week);
        findViewWithClick(R.id.btnShowLeagueRules);

        showProgress(true, false);

        membersAdapter = new LeagueMembersAdapter(this, getSessionId(), R.layout.league_members_list_row);
        membersList = (ListView) findViewById(R.id.membersList);
        membersList.setAdapter(membersAdapter);
        membersList.setOnItemClickListener(this);

        prizesAdapter = new PrizeTableAdapter(this, R.layout.league_prize_table_row, 1);
        GridView grid = (GridView) findViewById(R.id.leaguePrizesList);
        grid.setAdapter(prizesAdapter);

        leagueTimer = (TimerView) findViewById(R.id.leageTimer);
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);
        try {
            ImageService imageService = appService.getImageService();

            membersAdapter.setData(imageService);
            membersAdapter.currentWeek = appService.getCurrentWeek();
            membersAdapter.currentSeason = appService.getCurrentSeason();
        } catch (RemoteException e) {
        }

        showProgress(true, false);
        LoaderHelper.startLoader(this, this);
    }

    @Override
    public final void onServiceUnbound() {
        // Unbinding clears the image service, week and season that onServiceBound gave the
        // adapter.
        membersAdapter.setData(null);
        membersAdapter.currentWeek = null;
        membersAdapter.currentSeason = null;
        super.onServiceUnbound();
    }

    @Override
    public final Loader onCreateLoader(int arg0, Bundle arg1) {
        // Only the first of the app's game kind ids is used.
        int gameKindId = app.getGameKindIds()[0];
        // The previous week's results come by their own action, to this screen.
        boolean prevWeek = String.valueOf(getIntent().getAction()).endsWith("ACTION_SHOW_LEAGUE_PREV_WEEK_RESULTS");
        return new LeagueMembersLoader(this, service, gameKindId, prevWeek);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        IUserLeagueResponse userLeagueResponse = (IUserLeagueResponse) data;
        LoaderHelper.finishLoader(this, loader, userLeagueResponse);
        showProgress(false, true);
        // A null response, or a status that LeagueUtils rejects, leads to the toast and finish
        // below.
        if ((userLeagueResponse != null) && (LeagueUtils.isValidResponse(((LeagueInfoData) userLeagueResponse.message).status))) {
            LeagueInfoData leagueInfoData = (LeagueInfoData) userLeagueResponse.message;
            List<LeagueMember> members = leagueInfoData.members;
            membersAdapter.league = leagueInfoData.league;
            membersAdapter.notifyDataSetChanged();
            membersAdapter.setItems(members);
            prizesAdapter.setItems(((LeagueInfoData) userLeagueResponse.message).league.prizes);

            ViewUtils.setText((TextView) findViewById(R.id.title), ((LeagueInfoData) userLeagueResponse.message).league.name);
            leagueTimer.start(((LeagueInfoData) userLeagueResponse.message).endTime, true);

            // Scrolls to the first member whose userId equals the session id; if none matches, the
            // list is not scrolled.
            long myPersonalId = getSessionId();
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).userId == myPersonalId) {
                    ViewUtils.scrollTo(membersList, i);
                    break;
                }
            }
        } else {
            int toastTextId = R.string.league_info_toast_league_info_receive_err;
            AppUtils.makeStyledToast(this, getResources().getText(toastTextId), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public void onClick(View btn) {
        int id = btn.getId();
        if (id == R.id.btn_prev_week) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_LEAGUE_PREV_WEEK_RESULTS"));
        } else if (id == R.id.btnShowLeagueRules) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_LEAGUE_RULES"));
        } else {
            // Any other id goes to the base class handler.
            super.onClick(btn);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the tapped member's profile, passing that member's userId.
        LeagueMember member = (LeagueMember) parent.getItemAtPosition(position);
        long userId = member.userId;
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

}
