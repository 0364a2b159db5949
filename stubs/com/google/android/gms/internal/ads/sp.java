package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's mediation interstitial listener. */
public class sp implements v5.q_2 {
    public void g() {
        Log.d("sp", "onAdClosed");
    }

    public void r() {
        Log.d("sp", "onAdOpened");
    }
}
