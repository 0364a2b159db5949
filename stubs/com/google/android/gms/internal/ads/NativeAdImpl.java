package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Mobile Ads SDK's native ad. No ad ever loads here. */
public class NativeAdImpl extends NativeAd {
    public final ResponseInfo info;
    public OnPaidEventListener paidListener;

    public NativeAdImpl(ResponseInfo info) {
        this.info = info;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return info;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }
}
