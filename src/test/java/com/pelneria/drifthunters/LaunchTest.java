/*
 * Robolectric tests that start the app from its launcher intent and check what the started
 * activity leaves behind: its class, the "unity" command-line extra, the display mode pinned in
 * its window attributes, the app label and icon, and the PlayerPrefs values. Each test first sets
 * the shadow display's supported modes or preferences and then launches. The modes are built at
 * the size read into current, so only the rates differ unless a test changes the width on purpose.
 */
package com.pelneria.drifthunters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

import com.pelneria.drift_hunters_car_tuning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    /**
     * Expected command line: for null or empty input it is this string alone; other input is put
     * in front with one space between.
     */
    private static final String FLAGS = "-platform-android-unitymain-affinity big"
        + " -platform-android-gfxdeviceworker-affinity big -platform-android-jobworker-affinity big";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read once per test instance, before any test replaces the supported modes, so it keeps the
     * display's original size.
     */
    private final Display.Mode current =
        app.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY).getMode();

    // Starts the app as Android does: from the launcher intent that its manifest declares.
    @SuppressWarnings("unchecked")
    private ActivityController<Activity> launch() throws Exception
    {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads whatever class the manifest's launcher entry names instead of naming it here;
        // setup() then takes the activity through create, start, resume and becoming visible.
        Class<Activity> activity = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup();
    }

    // Modes at the display's current size, ids from 1 on, in the order of their rates.
    private void supportModes(float... rates)
    {
        Display.Mode[] modes = new Display.Mode[rates.length];
        // Ids follow the argument order: supportModes(60.5f, 60.25f) gives id 1 at 60.5 Hz and id
        // 2 at 60.25 Hz.
        for (int i = 0; i < rates.length; i++)
            modes[i] = mode(i + 1, current.getPhysicalWidth(), rates[i]);
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, modes);
    }

    private Display.Mode mode(int id, int width, float rate)
    {
        return ShadowDisplayManager.ModeBuilder.modeBuilder(id).setWidth(width)
            .setHeight(current.getPhysicalHeight()).setRefreshRate(rate).build();
    }

    private static void assertPinned(Activity activity, int modeId, float rate)
    {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        assertEquals(modeId, lp.preferredDisplayModeId);
        // A mode id of 0 and a rate of 0 mean no preferred mode in Android's window attributes.
        assertEquals(rate, lp.preferredRefreshRate, 0f);
    }

    @Test
    public void launcherIntentStartsThePlayerWithItsCommandLineAndA60HzMode() throws Exception
    {
        // Mode 1 is 60 Hz but 100 pixels wider than the display. The test expects mode 3, the 60
        // Hz mode at the current size, to be pinned.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY,
            mode(1, current.getPhysicalWidth() + 100, 60f),
            mode(2, current.getPhysicalWidth(), 90f),
            mode(3, current.getPhysicalWidth(), 60f),
            mode(4, current.getPhysicalWidth(), 120f));

        Activity activity = launch().get();

        assertEquals(DriftHuntersActivity.class, activity.getClass());
        assertEquals(FLAGS, activity.getIntent().getStringExtra("unity"));
        assertPinned(activity, 3, 60f);
        assertEquals("Car Game", app.getString(R.string.app_name));
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.mipmap.app_icon, app.getApplicationInfo().icon);
    }

    @Test
    public void launchWritesTheModsMoneyAndKeepsOtherPlayerPrefs() throws Exception
    {
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + ".v2.playerprefs", 0);
        // The synchronous commit stores both values before launch, so the test can tell an
        // overwrite from a missing value.
        prefs.edit().putInt("money", 500).putString("car", "blue").commit();

        launch();

        assertEquals(999999999, prefs.getInt("money", 0));
        assertEquals("blue", prefs.getString("car", null));
    }

    @Test
    public void commandLineAndDisplayModeRules() throws Exception
    {
        // Closest wins, and the first of two equally close.
        supportModes(60.5f, 60.25f, 59.75f, 90f);
        // 60.25 and 59.75 are each 0.25 from 60 and beat 60.5 at 0.5; id 2 is listed first, so it
        // wins.
        ActivityController<Activity> controller = launch();
        DriftHuntersActivity activity = (DriftHuntersActivity) controller.get();
        assertPinned(activity, 2, 60.25f);

        // These calls go straight to the live activity, apart from the launch path.
        assertEquals(FLAGS, activity.updateUnityCommandLineArguments(null));
        assertEquals(FLAGS, activity.updateUnityCommandLineArguments(""));
        assertEquals("-batchmode " + FLAGS, activity.updateUnityCommandLineArguments("-batchmode"));

        // Losing focus keeps the attributes; regaining it pins again, and with no mode within
        // 0.5 Hz clears the earlier request.
        supportModes(59.25f, 60.75f, 120f);
        controller.windowFocusChanged(false);
        assertPinned(activity, 2, 60.25f);
        controller.windowFocusChanged(true);
        // 59.25 and 60.75 are each 0.75 from 60, outside 0.5, and 120 is farther still, so the id
        // and rate drop to 0.
        assertPinned(activity, 0, 0f);
    }
}
