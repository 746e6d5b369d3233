/*
 * A plain stand-in for the Unity engine's player activity, which is not rebuilt here. It only hands
 * the player's command line, the launch intent's "unity" extra, through
 * updateUnityCommandLineArguments and puts the result back, where the player reads it.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity
{
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.putExtra("unity", updateUnityCommandLineArguments(intent.getStringExtra("unity")));
    }
}
