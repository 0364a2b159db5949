package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's interstitial ad interface; keeps the paid-event listener set on it. */
public class RemoteInterstitialAd {
    public PaidEventListenerWrapper listener;

    public void setOnPaidEventListener(PaidEventListenerWrapper listener) {
        this.listener = listener;
    }
}
