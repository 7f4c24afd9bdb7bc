// Stand-in for the VK SDK access token (com.vk.api.sdk.auth.VKAccessToken), not served by any
// registry. No token is ever stored, so restore finds none.
package com.vk.api.sdk.auth;

public final class VKAccessToken {
    public static final Companion Companion = new Companion();

    public final String accessToken;

    public VKAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public static final class Companion {
        /** The token kept in the storage: none. */
        public VKAccessToken restore(Object storage) {
            return null;
        }
    }
}
