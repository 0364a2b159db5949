package com.facebook.appevents;

/** Stand-in for the ad library's ad-format token passed to AdManager.showAd. */
public final class g_2 {
    public static final g_2 b = new g_2();
}
