package prefs;

import android.content.SharedPreferences;

/** Stand-in for the ad library's preferences holder: the SharedPreferences its owner opens into it. */
public final class AdPreferences {
    public SharedPreferences preferences;

}
