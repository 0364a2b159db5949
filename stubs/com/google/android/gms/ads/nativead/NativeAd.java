package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

/** Stand-in for the Mobile Ads SDK's native ad. */
public abstract class NativeAd {
    public abstract ResponseInfo c();
}
