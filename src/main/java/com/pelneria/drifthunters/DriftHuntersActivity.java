/*
 * Extends the Unity player activity so that the Unity main, graphics and job worker threads get
 * big-core affinity flags on the command line. It also asks for a 60 Hz display mode when the
 * activity is created and again each time the window regains focus. ModPlayerprefs.Modded runs
 * before the Unity player is created.
 */
package com.pelneria.drifthunters;

import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.ModPlayerprefs;
import com.unity3d.player.UnityPlayerActivity;

public class DriftHuntersActivity extends UnityPlayerActivity
{
    private static final float DESIRED_HZ = 60f;

    @Override
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        // A null or empty line gets the flags alone, so the result has no leading space and never
        // contains the text null.
        if (cmdLine == null || cmdLine.isEmpty())
            return "-platform-android-unitymain-affinity big -platform-android-gfxdeviceworker-affinity big -platform-android-jobworker-affinity big";
        return cmdLine + " -platform-android-unitymain-affinity big -platform-android-gfxdeviceworker-affinity big -platform-android-jobworker-affinity big";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Runs before super.onCreate, so it acts before the Unity player starts.
        ModPlayerprefs.Modded(this);
        super.onCreate(savedInstanceState);
        pinRefreshRate(DESIRED_HZ);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus requests nothing, so the last requested mode stays in place.
        if (hasFocus)
            pinRefreshRate(DESIRED_HZ);
    }

    // Picks the display mode at the current resolution whose refresh rate is within 0.5 Hz of
    // desiredHz (closest wins); falls back to letting the system choose when none matches.
    private void pinRefreshRate(float desiredHz)
    {
        // Any Throwable is swallowed. If it is thrown before setAttributes, the window keeps its
        // previous attributes.
        try
        {
            Display display = getWindowManager().getDefaultDisplay();
            Display.Mode current = display.getMode();
            Display.Mode[] modes = display.getSupportedModes();
            Display.Mode best = null;
            for (Display.Mode m : modes)
            {
                // Only modes at the current physical size qualify, so the resolution never
                // changes. For example, at 1080x2400 with 60, 90 and 120 Hz modes, only the 60 Hz
                // mode is within range.
                if (m.getPhysicalWidth() != current.getPhysicalWidth()
                    || m.getPhysicalHeight() != current.getPhysicalHeight())
                    continue;
                if (Math.abs(m.getRefreshRate() - desiredHz) <= 0.5f)
                {
                    // The strict less-than keeps the first of two equally close modes.
                    if (best == null
                        || Math.abs(m.getRefreshRate() - desiredHz)
                           < Math.abs(best.getRefreshRate() - desiredHz))
                        best = m;
                }
            }
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (best != null)
            {
                lp.preferredDisplayModeId = best.getModeId();
                lp.preferredRefreshRate = best.getRefreshRate();
            }
            else
            {
                // Zero in both fields means no preference, which clears any mode requested
                // earlier.
                lp.preferredDisplayModeId = 0;
                lp.preferredRefreshRate = 0f;
            }
            getWindow().setAttributes(lp);
        }
        catch (Throwable t) {}
    }
}
