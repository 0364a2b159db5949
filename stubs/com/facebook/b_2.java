package com.facebook;

import android.content.SharedPreferences;

/** Stand-in for the ad library's preferences holder: the SharedPreferences its owner opens into it. */
public final class b_2 {
    public SharedPreferences a;

    public b_2(int kind) {
    }
}
