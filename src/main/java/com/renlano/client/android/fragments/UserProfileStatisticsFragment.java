/*
 * Shows playing statistics for the user from the "userId" argument, or the current user by
 * default, for the application's game id and game modes. A progress view with loading text hides
 * the content until the StatisticsLoader finishes. Each service connection starts the loader with
 * forceLoad. onLoadFinished only reveals the content and does not read the returned list.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.AppService2;
import unnamed.StatisticsLoader;

public class UserProfileStatisticsFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks<List<byte[]>>
{
    public long userId;

    @Override
    public void onAppServiceConnected(AppService2 appService)
    {
        this.appService = appService;
        // forceLoad makes the loader fetch at once, even when initLoader returns a loader that
        // already exists.
        getLoaderManager().initLoader(0, null, this).forceLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        userId = getArguments().getLong("userId", getCurrentUserId());
    }

    @Override
    public Loader<List<byte[]>> onCreateLoader(int id, Bundle args)
    {
        int     gameId = getBaseApplication().getGameId();
        int[]   gameModes = getBaseApplication().getGameModes();
        StatisticsLoader loader = new StatisticsLoader(getActivity());
        // appService is set on connect, and loading starts from there, so the loader gets the
        // connected service.
        loader.appService = appService;
        loader.userId = userId;
        loader.gameId = gameId;
        loader.gameModes = gameModes;
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<List<byte[]>> loader, List<byte[]> data)
    {
        // The first argument always shows the content. Only the second, true only when resumed,
        // differs.
        if (isResumed())
            setContentShown(true, true);
        else
            setContentShown(true, false);
    }

    @Override
    public void onLoaderReset(Loader<List<byte[]>> loader)
    {
        // do nothing
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        setProgressText(getString(R.string.profile_loading_statistics));
        setContentShown(false, false);
    }
}
