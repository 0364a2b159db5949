package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's load callback: a failure or the loaded ad. */
public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);
}
