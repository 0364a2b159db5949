package com.applovin.impl;

import android.app.Activity;

/** Stand-in for the AppLovin activity starter. */
public class r_2 {
    /** Called with the started activity. */
    public interface b_2 {
        void a(Activity activity);
    }
}
