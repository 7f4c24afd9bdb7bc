// Stand-in for the Play Games v2 sign-in client (com.google.android.gms.games.GamesSignInClient),
// not served here. There is no account: sign-in and the check answer "not authenticated", and no
// server access code is given.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {

    public Task<AuthenticationResult> signIn() {
        return Tasks.forResult(new AuthenticationResult(false));
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(false));
    }

    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        return Tasks.forException(new IllegalStateException("No Play Games account"));
    }
}
