// Stand-in for the VK SDK entry point (com.vk.api.sdk.VK), which no registry serves. There is no
// VK account on this device: nobody is logged in, a login opens nothing, and no activity result is
// VK's.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vk.api.sdk.auth.VKAuthCallback;

import java.util.Collection;

public final class VK {

    private VK() {
    }

    public static void initialize(Context context) {
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static void login(Activity activity, Collection<?> scopes) {
    }

    /** False: the result was not a VK login result. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        return false;
    }
}
