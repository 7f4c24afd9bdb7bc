// Stand-in for the Play Games v2 sign-in state (com.google.android.gms.games.AuthenticationResult),
// not served here.
package com.google.android.gms.games;

public final class AuthenticationResult {
    private final boolean authenticated;

    public AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
