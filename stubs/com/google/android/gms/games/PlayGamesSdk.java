// Stand-in for the Play Games v2 SDK entry point (com.google.android.gms.games.PlayGamesSdk), which
// no registry serves here.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
    }
}
