/*
 * Keeps only the "tab_info" tab and adds it with TPUserProfileInfoFragment in place of the given
 * class; every other tab tag is dropped.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.renlano.client.android.app.fragments.TPUserProfileInfoFragment;

/**
 * Shows user profile
 */
public class TPUserProfileActivity extends UserProfileActivity {
    @Override
    public final void addTab(int tabId, String tag, Class fragmentClass, Bundle args) {
        if ("tab_info".equals(tag)) {
            super.addTab(tabId, tag, TPUserProfileInfoFragment.class, args);
        }
    }
}
