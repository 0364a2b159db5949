package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's mediation bridge: reports load results back to its caller's log. */
public class MediationBridge {
    public static String errorMessage(LoadAdError error) {
        return error.toString();
    }

    public void onAdFailedToLoad(String error, String requestId) {
        Log.w("MediationBridge", requestId + ": " + error);
    }

    public void onAdLoaded(String adUnit, Object ad, String requestId) {
        Log.d("MediationBridge", requestId + ": loaded " + adUnit);
    }
}
