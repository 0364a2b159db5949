package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's interstitial ad: its ad interface and its ad unit id. */
public class ln extends u5.a_2 {
    public p5.j0_2 c;
    public String d;
}
