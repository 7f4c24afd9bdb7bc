/*
 * Shows a competition's rules for a season: a list of prize rows and a title built from the season
 * name and the competition name. All data comes from the starting intent's extras, read once in
 * onCreate.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.AppUtils;
import unnamed.PrizeTableAdapter;

public class CareerTournamentSeasonCompetitionRulesActivity extends BaseAppServiceActivity {

	public static final String KEY_SEASON_START_TIME = "seasonStartTime";
	public static final String KEY_CAREER_TOURNAMENT_DATA = "careerTournamentData";

	public PrizeTableAdapter prizeAdapter;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.career_tournament_season_competition_rules);

		Intent i = getIntent();
		// A missing start time reads as 0 and is still passed on to build the season name.
		long seasonStartTime = i.getLongExtra(KEY_SEASON_START_TIME, 0);
		ICareerTournamentData tournamentData = (ICareerTournamentData) i.getParcelableExtra(KEY_CAREER_TOURNAMENT_DATA);

		prizeAdapter = new PrizeTableAdapter(this, R.layout.career_tournament_season_competition_prize_table_row, 0);
		// The tournament data extra must be present, since the prize rows come from its career
		// data.
		prizeAdapter.setItems(tournamentData.getCareerData().prizes);
		ListView prizesList = (ListView) findViewById(R.id.prizesList);
		prizesList.setAdapter(prizeAdapter);

		String title = getString(R.string.career_tournament_season_competition_rules_title, AppUtils.getSeasonName(this, seasonStartTime), tournamentData.getCareerData().competitionName);
		TextView titleView = (TextView) findViewById(R.id.title);
		if (titleView != null) {
			titleView.setText(title);
		}
	}

}
