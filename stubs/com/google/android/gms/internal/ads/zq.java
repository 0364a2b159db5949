package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's native ad. No ad ever loads here. */
public class zq {
}
