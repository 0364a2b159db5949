package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's rewarded ad interface; keeps the paid-event listener set on it. */
public class RemoteRewardedAd {
    public PaidEventListenerWrapper listener;

    public void setOnPaidEventListener(PaidEventListenerWrapper listener) {
        this.listener = listener;
    }
}
