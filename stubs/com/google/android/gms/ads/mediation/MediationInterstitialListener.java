package com.google.android.gms.ads.mediation;

/** Stand-in for the Mobile Ads SDK's MediationInterstitialListener: the closed and opened events. */
public interface MediationInterstitialListener {
    void onAdClosed();

    void onAdOpened();
}
