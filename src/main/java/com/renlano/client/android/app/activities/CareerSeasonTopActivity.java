/*
 * Shows the top players of a career tournament season in two grids: the first three entries in one
 * and the rest in the other. onCreate reads the tournament details from the intent and builds both
 * adapters. Binding to the app service gives the adapters the image service and starts a
 * SeasonTopLoader for the first game kind. When loading ends, the entries are split between the
 * grids, the season start time is kept for the rules screen and the title is set. Tapping a player
 * opens that player's profile.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager.LoaderCallbacks;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;

import java.util.List;

import unnamed.AppUtils;
import unnamed.AppService2;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.LoaderHelper;
import unnamed.SeasonTopData;
import unnamed.SeasonTopLoader;
import unnamed.TopListAdapter;
import unnamed.TopPlayerEntry;
import unnamed.ViewUtils;

public class CareerSeasonTopActivity extends BaseAppServiceActivity
	implements LoaderCallbacks<ICareerTournamentUserSeasonTopResponse>,
	OnItemClickListener {
	
	public ICareerTournamentData careerTournamentData;
	public String tournamentName;
	/**
	 * isPrevSeason picks the previous-season title and is passed to the loader; isSpecial
	 * overrides the title.
	 */
	public boolean isPrevSeason;
	public boolean isSpecial;
	public long tournamentCupImageId;
	
	public GridView topStandList;
	public GridView topOtherList;
	public TopListAdapter standRowAdapter;
	public TopListAdapter otherRowAdapter;
	/**
	 * Stays 0 until a load result arrives, so the rules screen gets 0 if it is opened before then.
	 */
	public long seasonStartTime;

	@Override
	public final void onServiceUnbound() {
		// The adapters are created in onCreate, which must run before the binding changes.
		standRowAdapter.setImageService(null);
		otherRowAdapter.setImageService(null);
		super.onServiceUnbound();
	}

	@Override
	public final void onServiceBound(AppService2 service) {
		super.onServiceBound(service);
		try {
			ImageService imageService = service.getImageService();
			standRowAdapter.setImageService(imageService);
			otherRowAdapter.setImageService(imageService);
		} catch (RemoteException ex) {
		}
		// The loader starts on each bind, after the adapters have the image service.
		showProgress(true, false);
		LoaderHelper.startLoader(this, this);
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.btnShowSeasonCompetitionRules) {
			// Passes the tournament data and the loaded season start time to the rules screen.
			Intent i = IntentFactory.createIntent("ACTION_SHOW_SEASON_COMPETITION_RULES");
			i.putExtra("careerTournamentData", careerTournamentData);
			i.putExtra("seasonStartTime", seasonStartTime);
			startActivity(i);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Intent extras are read before super.onCreate; a missing boolean or long extra reads as
		// false or 0.
		careerTournamentData = getIntent().getParcelableExtra("EXTRA_CAREER_TOURNAMENT_DATA");
		tournamentName = getIntent().getExtras().getString("tournamentName");
		isPrevSeason = getIntent().getExtras().getBoolean("isPrevSeason");
		isSpecial = getIntent().getExtras().getBoolean("isSpecial");
		tournamentCupImageId = getIntent().getExtras().getLong("tournamentCupImageId");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.career_tournament_season_top);
		
		showProgress(true, false);
		standRowAdapter = new TopListAdapter(this, this, R.layout.career_tournament_season_top_stand_row);
		otherRowAdapter = new TopListAdapter(this, this, R.layout.career_tournament_season_top_other_row);
		topStandList = (GridView) findViewById(R.id.topStandList);
		topOtherList = (GridView) findViewById(R.id.topOtherList);
		topStandList.setAdapter(standRowAdapter);
		topOtherList.setAdapter(otherRowAdapter);
		topStandList.setOnItemClickListener(this);
		topOtherList.setOnItemClickListener(this);
		
		findViewWithClick(R.id.btnShowSeasonCompetitionRules);
	}

	@Override
	public final Loader<ICareerTournamentUserSeasonTopResponse> onCreateLoader(int id, Bundle args) {
		final int chipsType = app.getGameKindIds()[0];
		// Requests the season top for tournamentName through the service held by the base class.
		return new SeasonTopLoader(this, service, chipsType, tournamentName, 100, isPrevSeason);
	}

	@Override
	public final void onLoaderReset(Loader<ICareerTournamentUserSeasonTopResponse> loader) {
	}

	@Override
	public final void onLoadFinished(Loader<ICareerTournamentUserSeasonTopResponse> loader,
		ICareerTournamentUserSeasonTopResponse result) {
		LoaderHelper.finishLoader(this, loader, result);
		showProgress(false, true);
		// A null result leaves both grids empty and the title unchanged.
		if (result == null) return;

		List<TopPlayerEntry> entries = ((SeasonTopData) result.message).entries;
		// Entries 0 to 2 go to the stand grid and the rest to the other grid: 5 entries give 3 and
		// 2, and 2 entries give 2 and 0.
		for (int i = 0 ; (i < entries.size()) && (i < 3) ; i++) {
			standRowAdapter.addItem(entries.get(i));
		}
		for (int i = 3 ; i < entries.size() ; i++) {
			otherRowAdapter.addItem(entries.get(i));
		}
		seasonStartTime = ((SeasonTopData) result.message).seasonStartTime;

		// A special tournament uses a fixed title. Otherwise the previous or current season title
		// is formatted with the season name from seasonStartTime.
		String title = isSpecial ? getString(R.string.career_tournament_season_top_special_title)
			: getString(isPrevSeason ? R.string.career_tournament_season_top_prev_title : R.string.career_tournament_season_top_title,
				 AppUtils.getSeasonName(this, seasonStartTime));
		ViewUtils.setString(getWindow().getDecorView(), R.id.title,	title);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from the adapter of whichever grid was tapped, and its userId goes to the
		// profile screen.
		TopPlayerEntry e = (TopPlayerEntry) parent.getItemAtPosition(position);
		long userId = e.userId;
		Intent i = IntentFactory.createIntent("ACTION_USER_PROFILE");
		i.putExtra("userId", userId);
		startActivity(i);
	}

}
