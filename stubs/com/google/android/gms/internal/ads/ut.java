package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's rewarded ad. No ad ever loads here. */
public class ut {
}
