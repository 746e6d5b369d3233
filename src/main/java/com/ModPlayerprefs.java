/*
 * The mod's PlayerPrefs. Unity keeps them on Android in the SharedPreferences file
 * <package name>.v2.playerprefs and reads them when the player starts.
 */
package com;

import android.content.Context;

public class ModPlayerprefs
{
    // Sets the player's money on every start; every other entry stays as it is.
    public static void Modded(Context context)
    {
        context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE)
            .edit()
            .putInt("money", 999999999)
            .apply();
    }
}
