package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** Stand-in for the Mobile Ads SDK's mediation interstitial listener. */
public class MediationInterstitialListenerImpl implements MediationInterstitialListener {
    @Override
    public void onAdClosed() {
        Log.d("MediationListener", "onAdClosed");
    }

    @Override
    public void onAdOpened() {
        Log.d("MediationListener", "onAdOpened");
    }
}
