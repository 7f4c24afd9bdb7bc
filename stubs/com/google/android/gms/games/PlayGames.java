// Stand-in for the Play Games v2 SDK (com.google.android.gms.games.PlayGames), not served here:
// its sign-in client knows no account on this device.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }
}
