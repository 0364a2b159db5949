package com.google.android.gms.ads;

import com.google.android.gms.ads.AdError;

/** Stand-in for the Mobile Ads SDK's FullScreenContentCallback: clicked, dismissed, show failed, impression, shown. */
public abstract class FullScreenContentCallback {
    public void o() {}
    public void p() {}
    public void q(AdError error) {}
    public void r() {}
    public void s() {}
}
