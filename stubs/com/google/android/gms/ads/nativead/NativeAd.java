package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.NativeAdImpl;

/** Stand-in for the Mobile Ads SDK's native ad. */
public abstract class NativeAd {
    /** Stand-in for the Mobile Ads SDK's OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdImpl ad);
    }

    public abstract ResponseInfo getResponseInfo();
}
