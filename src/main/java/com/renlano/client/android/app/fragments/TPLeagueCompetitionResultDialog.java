/*
 * Shows a league competition result dialog whose layout depends on whether there is an award name
 * and a positive prize. The image and player-statistics services come from the app service and are
 * handed to the award view. populateView and onAppServiceConnected may run in either order, so
 * each passes the current services to the award view when it exists. On disconnect the award
 * view's services and the cached references are set to null. A click on one button opens an
 * invitation dialog, and any other click dismisses.
 */
package com.renlano.client.android.app.fragments;

import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.views.AwardInfoView;

import unnamed.AppService2;
import unnamed.DialogBuilder;
import unnamed.ImageService;
import unnamed.IStatisticsService;
import unnamed.InviteParams;
import unnamed.MultiModeHandler;
import unnamed.StringUtils4;
import unnamed.ViewUtils;

public class TPLeagueCompetitionResultDialog extends LeagueCompetitionResultDialog {

    public ImageService imageService;
    public IStatisticsService statisticsService;
    public AwardInfoView awardView;

    @Override
    public void onAppServiceDisconnected() {
        // awardView is null when populateView saw no award name, so it is only touched once that
        // method has found it.
        if (awardView != null) {
            awardView.setImageService(null);
            awardView.setPlayerStatisticsService(null);
        }
        imageService = null;
        statisticsService = null;
        appService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        // A RemoteException from either getter ends the block early. The award view is then not
        // updated, and a field fetched before the failure keeps its new value.
        try {
            imageService = appService.getImageService();
            statisticsService = appService.getPlayerStatisticsService();
            if (awardView != null) {
                awardView.setImageService(imageService);
                awardView.setPlayerStatisticsService(statisticsService);
            }
        } catch (RemoteException e) {}
    }

    @Override
    public int getLayoutId() {
        // An award name selects the first layout whatever the prize. With no award name, a prize
        // of 100 selects the second layout, and a prize of 0 or less selects the third.
        int layoutId = 2131624144;
        if (StringUtils4.isEmpty(leagueResult.awardName)) {
            if (leagueResult.prize > 0) {
                layoutId = 2131624142;
            } else {
                layoutId = 2131624143;
            }
        }
        return layoutId;
    }

    @Override
    public void populateView(View view) {
        ViewUtils.setClickListener(view, 2131427585, this);
        ViewUtils.setValue(view, 2131428574, leagueResult.title);
        // The prize line is filled for every layout, including the one chosen for a zero prize.
        ViewUtils.setText(view, 2131428549, getString(2131952513,
            StringUtils4.formatAmount(view.getContext(), 3, leagueResult.prize)));
        String awardName = leagueResult.awardName;
        if (!StringUtils4.isEmpty(awardName)) {
            // This matches the award-name test in getLayoutId. The services may still be null here
            // if the app service has not connected yet, in which case onAppServiceConnected sets
            // them later.
            awardView = (AwardInfoView) view.findViewById(2131427508);
            awardView.setImageService(imageService);
            awardView.setPlayerStatisticsService(statisticsService);
            awardView.setAwardName(awardName);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 2131427585) {
            // Only the first game kind id is used, and an empty array throws here.
            int[] gameKindIds = getBaseApplication().getGameKindIds();
            InviteParams invitation = new InviteParams(getActivity(), appService, gameKindIds[0], 0);
            DialogBuilder builder = new DialogBuilder(getFragmentManager(), invitation, null);
            // The invitation dialog cannot be cancelled, and its result goes to a MultiModeHandler
            // bound to this dialog.
            builder.cancelable = Boolean.FALSE;
            builder.resultListener = new MultiModeHandler(this, 8);
            builder.show();
        } else {
            dismiss();
        }
    }

}
