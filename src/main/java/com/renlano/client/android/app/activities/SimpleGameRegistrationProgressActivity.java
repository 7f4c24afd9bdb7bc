/*
 * Runs simple game registration through a loader while a progress sound plays in place of the app
 * music. The parameters arrive as the simpleGameParams extra read in onCreate. The loader starts
 * only once the service is bound, because onCreateLoader passes that service to the registration
 * loader. A result other than TRUE closes the screen, and back presses are ignored.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AppService2;
import unnamed.RegistrationCallback;
import unnamed.SimpleGameRegistrationLoader;
import unnamed.SoundUtils;

/**
 * Shows registration progress while waiting for a simple game.
 */
public class SimpleGameRegistrationProgressActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks {
    public static final int LOADER_ID = 0;
    
    public ArrayList simpleGameParams;
    public final RegistrationCallback loaderCallback = new RegistrationCallback(this);
    public MediaPlayer progressSound;

    @Override
    public final void onServiceBound(AppService2 service2) {
        super.onServiceBound(service2);
        getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        int flags = 128;
        window.addFlags(flags);

        setContentView(R.layout.simple_game_registration_progress);
        Bundle extras = getIntent().getExtras();
        // getExtras must not be null here, so the launching intent has to carry the parameters.
        simpleGameParams = extras.getParcelableArrayList("simpleGameParams");
        progressSound = SoundUtils.createPlayer(app, "tournament_registration_progress");
        // Music is paused only when the sound could be created, and onDestroy resumes it under the
        // same check.
        if (progressSound != null)
        {
            app.pauseMusic(false);
        }
    }

    @Override
    public final Loader onCreateLoader(int loaderId, Bundle arg1) {
        final int gameModuleId = app.getGameModuleId();
        return new SimpleGameRegistrationLoader(this, service, gameModuleId, simpleGameParams, loaderCallback);
    }

    @Override
    public final void onDestroy() {
        if (progressSound != null)
        {
            app.resumeMusic(false);
        }
        // The player is released and the field cleared once the music has been handled.
        SoundUtils.release(progressSound);
        progressSound = null;
        super.onDestroy();
    }

    @Override
    public final void onLoadFinished(Loader arg0, Object arg1) {
        Boolean success = (Boolean) arg1;
        // A false or null result finishes the activity; on success it stays open.
        if (!Boolean.TRUE.equals(success)) {
            finish();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final void onBackPressed() {}

    @Override
    public final void onPause() {
        super.onPause();
        // The sound pauses with the activity and restarts in onResume.
        if (progressSound != null)
        {
            progressSound.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (progressSound != null)
        {
            progressSound.start();
        }
    }
}
