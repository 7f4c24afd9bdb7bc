package com.renlano.client.android.app.activities;

/**
 * The avatar shop screen (opened by its action, see the manifest). This tree holds only the answer
 * to its "refresh avatar from social network" request (MultiModeDelegate.r: a toast, then finish
 * on success); its own content is not part of it.
 */
public class BuyUserAvatarShopActivity extends BaseAppServiceActivity {
}
