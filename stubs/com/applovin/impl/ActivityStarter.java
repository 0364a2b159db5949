package com.applovin.impl;

import android.app.Activity;

/** Stand-in for the AppLovin activity starter. */
public class ActivityStarter {
    /** Called with the started activity. */
    public interface OnActivityStartedListener {
        void onActivityStarted(Activity activity);
    }
}
