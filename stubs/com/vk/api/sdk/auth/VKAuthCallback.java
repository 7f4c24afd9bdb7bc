// Stand-in for the VK SDK login callback (com.vk.api.sdk.auth.VKAuthCallback), not served by any
// registry.
package com.vk.api.sdk.auth;

public interface VKAuthCallback {
    void onLogin(VKAccessToken token);

    void onLoginFailed(int errorCode);
}
