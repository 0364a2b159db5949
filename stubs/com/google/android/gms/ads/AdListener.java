package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdListener: failed, impression, loaded, clicked. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdClicked() {}
}
