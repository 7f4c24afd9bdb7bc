/*
 * Base screen for game tables. It sets the screen orientation from the table orientation setting
 * and closes itself on intents whose action ends in ACTION_CLOSE_GAMEPLAY. It loads the table
 * sounds and forwards gestures and contact picks to table fragments. onCreate sets up the
 * preference listener, gesture helper and sound player only on a real start and records that in
 * initialized, which onDestroy checks before tearing them down. The table callback is registered
 * with the table game service on bind and removed on unbind. The fragment lookups return null and
 * the table hooks do nothing here, so forwarding takes effect only where a subclass overrides
 * them.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AppService2;
import unnamed.ContactSelectionListener;
import unnamed.GestureHelper;
import unnamed.GlobalLayoutListener;
import unnamed.SoundPlayer;
import unnamed.SwipeListener;
import unnamed.TableEventListener;

public class GameplayActivity extends BaseAppServiceActivity
    implements android.content.SharedPreferences.OnSharedPreferenceChangeListener, SwipeListener, ContactSelectionListener
{
    public static final int DEFAULT_VALUE = 0;
    /** The sounds the table screen plays (GameFragment.playSoundIfEnabled). */
    public static final int[] TABLE_SOUNDS = {
        R.raw.tc_sound_allin, R.raw.tc_sound_bet, R.raw.tc_sound_pot, R.raw.tc_sound_check,
        R.raw.tc_sound_fold, R.raw.tc_sound_chips_collect, R.raw.tc_sound_raise,
        R.raw.tc_sound_timer, R.raw.tc_sound_turn, R.raw.tc_sound_tournament_rules,
    };
    /**
     * One instance, so the same object is registered on bind and unregistered on unbind.
     */
    public final TableEventListener tableListener = new TableEventListener(this);
    public long tableId;
    public SoundPlayer soundPlayer;
    /**
     * True only once onCreate passes the close and configuration checks; it guards the teardown in
     * onDestroy.
     */
    public boolean initialized;
    public GestureHelper gestureHelper;


    public GameplayActivity()
    {
        initialized = false;
    }

    public GameFragment createTableFragment(ITableInfo tableInfo)
    {
        return null;
    }

    /**
     * Returns null here, so the swipe handlers forward nothing unless a subclass returns a
     * fragment.
     */
    public Fragment getCurrentFragment()
    {
        return null;
    }

    /**
     * Returns null here, so onContactSelected does nothing unless a subclass maps the table id to
     * a fragment.
     */
    public Fragment getTableFragment(long l)
    {
        return null;
    }
    public void onTableChanged(Table table, int i)
    {

    }

    @Override
    public final void onContactSelected(IRosterEntry rosterItemEntry, Bundle bundle)
    {
        // The table id travels in the bundle; a missing key gives 0.
        GameFragment gameFragment = (GameFragment)getTableFragment(bundle.getLong("tableId"));
        if (gameFragment != null)
        {
            gameFragment.onContactSelected(rosterItemEntry, bundle);
        }
    }

    public void onTablesUpdated(Table tables[])
    {
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event)
    {
        // The detector sees every touch first, but super always runs too, so gestures never take
        // events away from the views.
        if (gestureHelper != null)
        {
            GestureHelper helper = gestureHelper;
            ((GestureDetector)helper.detector).onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Mode 2 maps to sensor landscape (6), mode 3 to sensor portrait (7), and any other value
        // to sensor (4); the orientation is requested before super.onCreate.
        int i = ((BaseApplication) getApplication()).getTableOrientationMode();
        int j;
        if (i == 2)
        {
            j = 6;
        }
        else
        {
            if (i == 3)
            {
                j = 7;
            }
            else
            {
                j = 4;
            }
        }
        setRequestedOrientation(j);
        super.onCreate(bundle);
        // An action ending in ACTION_CLOSE_GAMEPLAY only closes the screen, and nothing else is
        // set up.
        if (getIntent().getAction().endsWith("ACTION_CLOSE_GAMEPLAY"))
        {
            finish();
        }
        else
        {
            // Returning here leaves initialized false, so onDestroy skips the teardown and logs a
            // warning instead.
            if (isChangingConfigurations() || isFinishing())
            {
                return;
            }
            initialized = true;
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 5));
            preferences.registerOnSharedPreferenceChangeListener(this);
            gestureHelper = new GestureHelper(this, this);
            soundPlayer = new SoundPlayer(app, 10, false);
            // The table's sounds are loaded up front: SoundPlayer plays only loaded sounds.
            for (int sound : TABLE_SOUNDS) {
                soundPlayer.load(sound);
            }
            // Rebroadcasts only the launching intent's action, without its extras.
            Intent intent = new Intent(getIntent().getAction());
            sendBroadcast(intent);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (initialized)
        {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
            if (soundPlayer != null)
            {
                soundPlayer.release();
                soundPlayer = null;
            }
        }
        else
        {
            Log.w("GameplayActivity", "onDestroy(), activity wasn't created");
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // finish is called, but super.onNewIntent still runs for every intent.
        if (intent.getAction().endsWith("ACTION_CLOSE_GAMEPLAY"))
        {
            finish();
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences shared, String s)
    {
        // Repeats onCreate's mapping so a changed setting applies at once: mode 3 requests sensor
        // portrait (7).
        if ("key_settings_table_orientation_mode".equals(s))
        {
            int i = ((BaseApplication) getApplication()).getTableOrientationMode();
            int j;
            if (i == 2)
            {
                j = 6;
            }
            else
            {
                if (i == 3)
                {
                    j = 7;
                }
                else
                {
                    j = 4;
                }
            }
            setRequestedOrientation(j);
        }
    }

    @Override
    public final void onServiceBound2(AppService2 service)
    {
        super.onServiceBound2(service);
        try
        {
            service.getTableGameService().registerCallback(tableListener);
        }
        catch (RemoteException e)
        {

        }
    }

    @Override
    public final void onServiceUnbound2()
    {
        try
        {
            // Unregistered before super.onServiceUnbound2, while service is still set.
            service.getTableGameService().unregisterCallback(tableListener);
        }
        catch (RemoteException e)
        {

        }
        super.onServiceUnbound2();
    }

    @Override
    public final void onSwipeBottom2()
    {
        Log.d("GameplayActivity", "onSwipeBottom()");
        // Each swipe is logged and passed on only when the current fragment implements
        // SwipeListener.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SwipeListener)
            ((SwipeListener)fragment).onSwipeBottom2();
    }

    @Override
    public final void onSwipeLeft2()
    {
        Log.d("GameplayActivity", "onSwipeLeft()");
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SwipeListener)
            ((SwipeListener)fragment).onSwipeLeft2();
    }

    @Override
    public final void onSwipeRight2()
    {
        Log.d("GameplayActivity", "onSwipeRight()");
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SwipeListener)
            ((SwipeListener)fragment).onSwipeRight2();
    }

    @Override
    public final void onSwipeTop2()
    {
        Log.d("GameplayActivity", "onSwipeTop()");
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SwipeListener)
            ((SwipeListener)fragment).onSwipeTop2();
    }
}
