package com.renlano.client.android.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job: launch, guest login against the stand-in server, lobby. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void guestLoginOpensTheLobbyWithTheNewGuest() throws Exception {
        Activity lobby = Start.run(true);
        assertTrue(((BaseApplication) lobby.getApplication()).initialized);
        List<String> texts = Start.texts(lobby.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Guest\\d+")));
    }
}
