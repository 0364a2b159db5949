package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's rewarded ad interface; keeps the paid-event listener set on it. */
public class lt {
    public p5.y2_2 listener;

    public void i3(p5.y2_2 listener) {
        this.listener = listener;
    }
}
