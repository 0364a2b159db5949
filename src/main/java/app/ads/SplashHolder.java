/*
 * Each call to onAdLoaded starts another SplashTimer for the held splash activity.
 */
package app.ads;

import com.galvezo.ikheduts.activity.SplashActivity;

/** Holds the splash activity reference. */
public final class SplashHolder {
    public final SplashActivity activity;
    public SplashHolder(SplashActivity activity) { this.activity = activity; }
    public void onAdLoaded() { new SplashTimer(activity).start(); }
}
