// Stand-in for the VK SDK's permission scopes (VK SDK not served); only the scopes the app asks.
package com.vk.api.sdk.auth;

public enum VKScope {
    FRIENDS,
    OFFLINE
}
