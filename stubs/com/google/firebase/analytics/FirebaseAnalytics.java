package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase Analytics: no analytics service here, so each event is written to the log. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** logEvent(name, params) under its obfuscated name. */
    public void a(Bundle params, String name) {
        Log.d("FirebaseAnalytics", name);
    }
}
