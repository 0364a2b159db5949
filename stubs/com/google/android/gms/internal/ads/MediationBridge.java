package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's mediation bridge: reports load results back to its caller's log. */
public class MediationBridge {
    public static String Y3(LoadAdError error) {
        return error.toString();
    }

    public void Z3(String error, String requestId) {
        Log.w("MediationBridge", requestId + ": " + error);
    }

    public void V3(String adUnit, Object ad, String requestId) {
        Log.d("MediationBridge", requestId + ": loaded " + adUnit);
    }
}
