package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.OnPaidEventListener;

/** Stand-in for the Mobile Ads SDK's wrapper of an OnPaidEventListener. */
public class PaidEventListenerWrapper {
    public final OnPaidEventListener a;

    public PaidEventListenerWrapper(OnPaidEventListener listener) {
        a = listener;
    }
}
