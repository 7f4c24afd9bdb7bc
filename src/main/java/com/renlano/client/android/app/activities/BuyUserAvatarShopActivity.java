package com.renlano.client.android.app.activities;

/**
 * The avatar shop screen (opened by its action, see the manifest; the own profile's avatar opens
 * it): the user changes the avatar here, from a photo taken or picked, as MakeAvatarActivity does.
 * This tree holds no avatars of the server's to choose from and, of the refresh from a social
 * network, only its answer (MultiModeDelegate.r: a toast, then finish on success).
 */
public class BuyUserAvatarShopActivity extends MakeAvatarActivity {
}
