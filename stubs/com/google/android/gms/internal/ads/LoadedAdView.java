package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's loaded ad view. */
public class LoadedAdView {
}
