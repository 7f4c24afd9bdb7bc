/*
 * Two Robolectric tests drive the app's entry screens. The first builds LaunchActivity and checks
 * that it asks only for POST_NOTIFICATIONS and starts nothing else until answered. It then feeds
 * back a refusal and checks that the login action is started and the launch finishes. The second
 * resolves the create-shortcut action within the app's own package and runs whatever activity
 * handles it. It then checks that the returned result holds a shortcut intent to LaunchActivity
 * named after the app.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The launch waits for the notification-permission answer (MultiActionHandler kind 13); the
 * launcher's create-shortcut request gets a shortcut to the launch.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launchOpensTheLoginScreenOnceTheNotificationQuestionIsAnswered() {
        // setup() takes the activity through create, start and resume, so a permission request
        // made on the way is recorded by the shadow.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(launch);
        // Its requestCode is passed back at the answer below, so the activity sees the reply to
        // this same request.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // Nothing but the question opens while it is up.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        // peek does not consume, and null means the permission screen was the only start so far.
        assertNull(shadow.peekNextStartedActivity());

        // A refusal does not stop the launch.
        launch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // Runs the work posted to the main looper after the answer, before the started intents are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The action is the package name plus ".ACTION_LOGIN", so the check follows whichever
        // application id is under test.
        assertEquals(launch.getPackageName() + ".ACTION_LOGIN", shadow.getNextStartedActivity().getAction());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void createShortcutRequestReturnsTheShortcutToTheLaunch() throws Exception {
        // The launcher finds the screen by the action, as it lists the apps that make shortcuts.
        Intent request = new Intent(Intent.ACTION_CREATE_SHORTCUT)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If no manifest activity handles the action, this is null and the next line fails the
        // test.
        ComponentName target = request.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        // Loading the class by its resolved name keeps the test free of which class serves
        // shortcuts.
        Activity screen = Robolectric.buildActivity(
                Class.forName(target.getClassName()).asSubclass(Activity.class), request).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent shortcut = shadowOf(screen).getResultIntent();
        Intent opened = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(LaunchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(screen.getString(com.renlano.client.android.app.base.R.string.app_name),
                shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The screen sets its result and finishes without waiting for the user.
        assertTrue(screen.isFinishing());
    }
}
