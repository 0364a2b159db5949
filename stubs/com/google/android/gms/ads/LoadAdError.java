package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's LoadAdError; the ad stand-ins report "no fill" (code 3). */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
