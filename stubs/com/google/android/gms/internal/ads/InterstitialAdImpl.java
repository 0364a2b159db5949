package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Stand-in for the Mobile Ads SDK's interstitial ad: its ad interface and its ad unit id. */
public class InterstitialAdImpl extends InterstitialAd {
    public RemoteInterstitialAd remoteAd;
    public String adUnitId;
}
