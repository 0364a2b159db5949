package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the ad library's preferences holder (consent and ad switches). */
public class PreferencesHelper {
    public final SharedPreferences preferences;

    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("pixa_pref", Context.MODE_PRIVATE);
    }
}
