package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen inflates its layouts, and an id the code writes as a number finds its resource. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void loginScreenInflatesAndNumericIdsResolve() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.findViewById(R.id.button_auth_guest));
        // TPTable names a hand's cards by 2130903046.
        Resources res = login.getResources();
        assertEquals("poker_card_names", res.getResourceEntryName(2130903046));
        assertEquals("Ace", res.getStringArray(2130903046)[12]);
    }
}
